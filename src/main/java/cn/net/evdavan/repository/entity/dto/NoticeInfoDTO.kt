package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * Home page notices and activities of a city.
 */
class NoticeInfoDTO : BaseDTO<NoticeInfoDTO.NoticeInfo>() {

    /**
     * dataList holds the notices to show, preList the images to load in advance.
     */
    data class NoticeInfo(
        val dataList: List<NoticeData>? = null,
        val preList: List<PreImage>? = null,
    ) : Data

    data class PreImage(val imageUrl: String? = null) : Data

    /**
     * One notice or activity. rateCode is the show frequency and count how often the server wants
     * it shown; both are compared with the local NoticeInfoPO record.
     */
    data class NoticeData(
        val code: String = "",
        // notice 或 activity
        val type: String = "",
        val rateCode: Int? = null,
        val count: Int? = null,
        val endTime: String? = null,
        val notice: Notice? = null,
        val activity: ActivityInfo? = null,
    ) : Data {
        fun noticeType(): Boolean = type == "notice"

        fun activityType(): Boolean = type == "activity"
    }

    data class Notice(val content: String? = null) : Data

    /**
     * skipType link opens skipContent, copy copies it. A link whose content is lease or renew
     * starts that flow instead of a web page.
     */
    data class ActivityInfo(
        val smallIcon: String? = null,
        val skipType: String? = null,
        val skipContent: String? = null,
    ) : Data {
        fun linkType(): Boolean = skipType == "link"

        fun copyType(): Boolean = skipType == "copy"

        fun activityLease(): Boolean = skipContent == "lease"

        fun activityRenew(): Boolean = skipContent == "renew"
    }
}
