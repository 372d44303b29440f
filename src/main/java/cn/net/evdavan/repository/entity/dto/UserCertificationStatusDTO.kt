/*
 * Wraps a user's certification status in the shared BaseDTO envelope, and minRejectReason derives
 * a shortened reject reason from it.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class UserCertificationStatusDTO : BaseDTO<UserCertificationStatusDTO.UserCertificationStatus>() {
    data class UserCertificationStatus(
        val status: String,
        val rejectReason: String?,
        val isMoreThanFail: Boolean?,
        val trueName: String?
    ) : Data {
        fun minRejectReason():String{
            // A null, empty or under-three-character reason yields an empty string; otherwise the
            // first two characters are dropped, so "AB:wrong" becomes ":wrong".
            if (!rejectReason.isNullOrEmpty() && rejectReason.length >= 3) {
                val index = 2
                val minString = rejectReason.substring(index) // 截除前两个字符
                return minString
            }

            return ""
        }
    }
}
