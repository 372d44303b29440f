/*
 * Room table of users keyed by token; the other fields are mutable and default to null.
 */
package cn.net.evdavan.repository.entity.po

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserPO(
    @PrimaryKey val token: String,

    //手机备注
    var phoneRemark: String? = null,

    //头像
    var headUrl: String? = null,
    var market: String? = null,
)
