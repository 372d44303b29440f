/*
 * Mutable holder for a type, a url and a nullable local_build number.
 */
package cn.net.evdavan.util.offline

data class LocalBusinessItemDO (
    var type: String?,
    var url: String?,
    var local_build: Long?
)
