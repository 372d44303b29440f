/*
 * Room entity keyed by code, storing a count, rateCode, type and endTime string.
 */
package cn.net.evdavan.repository.entity.po

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NoticeInfoPO(
    @PrimaryKey var code: String,
    var count: Int,
    var rateCode: Int,
    var type :String,
    var endTime: String
)
