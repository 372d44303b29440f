/*
 * Models a BaseDTO response whose payload is a list of remote offline entries, each with business,
 * build number, resource URL and optional url, index, options and appVersion.
 */
package cn.net.evdavan.util.offline

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RemoteOfflineJsonInfoDTO: BaseDTO<List<RemoteOfflineJsonInfoDTO.RemoteOfflineJsonInfo>>() {
    data class RemoteOfflineJsonInfo(
        val business:String,
        val build:Long,
        val url:String?,
        val resUrl:String,
        val resIndex:String?,
        val resOpt:String?,
        val appVersion:String?,
        ) : Data {
    }
}
