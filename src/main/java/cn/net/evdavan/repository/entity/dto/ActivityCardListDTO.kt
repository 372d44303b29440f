/*
 * Binds BaseDTO to a list of activity card records, each implementing Data.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ActivityCardListDTO : BaseDTO<List<ActivityCardListDTO.ActivityCard>>() {
    /**
     * Has the same fields as the card detail record, except that the banner is named bannerUrl;
     * countdownSeconds stays mutable.
     */
    data class ActivityCard(
        val activityId: String,
        val countdownCardId: Int?,
        var countdownSeconds: Long?,
        val h5Url: String,    //活动H5地址
        val popUp: Boolean?,
        val bannerUrl: String? ,


        ): Data
}
