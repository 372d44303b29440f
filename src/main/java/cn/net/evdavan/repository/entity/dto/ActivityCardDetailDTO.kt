/*
 * Binds BaseDTO to a list of day-rent card activity records, each of which implements Data.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * The payload is a List, so one response can carry several activities or none.
 */
class ActivityCardDetailDTO : BaseDTO<List<ActivityCardDetailDTO.ActivityCardDetail>>() {
    /**
     * Only activityId and h5Url are required; countdownSeconds is a var, so it can change after
     * construction.
     */
    data class ActivityCardDetail(
        /**
         * 日租卡活动id
         */
        val activityId: String,
        /**
         * 日租卡id
         */
        val countdownCardId: Int?,
        /**
         * 自动开卡时间点(秒, 日租卡有效时)
         */
        var countdownSeconds: Long?,

        val h5Url: String,
        /**
         * 是否首页弹框
         */
        val popUp: Boolean?,
        /**
         * 日租卡 banner 地址
         */
        val banner: String?

    ): Data
}
