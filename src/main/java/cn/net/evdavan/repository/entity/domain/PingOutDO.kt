/*
 * Mutable result row holding an index, an ip, time strings and a same-host flag.
 */
package cn.net.evdavan.repository.entity.domain

class PingOutDO(
    var index:Int,
    var ip: String? = null,
    var time: List<String>? = null,
    var isSameHostIp: Boolean = false)
