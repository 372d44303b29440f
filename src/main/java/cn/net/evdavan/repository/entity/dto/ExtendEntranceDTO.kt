/*
 * Carries the extend entrance settings as the data type of a BaseDTO, with one check that turns
 * the numeric entry switch into a show or hide decision.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ExtendEntranceDTO : BaseDTO<ExtendEntranceDTO.ExtendEntrance>() {
    data class ExtendEntrance(
        /**
         * 入口开关
         * 0-不开启
         * 1-开启
         */
        val entryStatus: Int? = null,
        /**
         * 入口图片
         */
        val appActionImg: String? = null,
        /**
         * 活动URL
         */
        val activityUrl: String? = null,
        /**
         * 分享URL
         */
        val shareUrl: String? = null,
    ) : Data {
        fun isShowExtendEntrance(): Boolean {
            // Only exactly 1 shows the entrance; null, 0 or any other value hides it.
            return entryStatus == 1
        }
    }
}
