/*
 * Immutable pairing of a device id with its list of node strings.
 */
package cn.net.evdavan.repository.entity.domain

class NodeStorageDO(
    val devId:String,
    val nodes:List<String>
)
