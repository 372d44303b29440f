/*
 * Room entity for one tracking log row, keyed by spanId; only spanId, traceId, type and event are
 * non-null.
 */
package cn.net.evdavan.repository.entity.po

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BuriedLogPO(
    @PrimaryKey var spanId: String,
    var traceId: String,
    var type: String,
    var event: String,
    var cityId: String?,
    var result: String?,
    var resultParam: String?,
    var accessParam: String?,
    var createTime: String?,
)
