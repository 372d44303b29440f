/*
 * Serializable payload holding a notify flag plus an optional url and type.
 */
package cn.net.evdavan.repository.entity.po

import java.io.Serializable

data class PayLoad(val openNotify: Boolean, val url: String?, val type: String?) : Serializable
