/*
 * Runs battery-cabinet operations (exchange, take, return, deposit, open door) against the network
 * nodes that serve a device. Each public method wraps its remote call in a lambda and passes it to
 * performIotOperation. That method gets the node addresses, fetching them remotely and falling
 * back to the cached list. It builds one request body carrying locally stored encrypted user and
 * order info, then tries the nodes in order until one succeeds. The node that succeeds is moved to
 * the front of the cached list, so later calls try it first.
 */
package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.body.IOTRequestBody
import cn.net.evdavan.repository.entity.body.IOTReturnParam
import cn.net.evdavan.repository.entity.body.IOTTakeParam
import cn.net.evdavan.repository.entity.dto.IOTBatteryOperateDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO.TakeBattery
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.repository.remote.Resource.DataError
import cn.net.evdavan.repository.remote.Resource.Success

import javax.inject.Inject

class IOTCabinetOperate @Inject constructor(
    private val remote: RemoteData,
    private val local: LocalData,
) {
    /**
     * [rentNo] 订单编号, [devId] 设备编号
     */
    suspend fun iotExchange(
        rentNo: String,
        devId: String,
        extraData: Any? = null
    ): Resource<TakeBattery> {
        // door is left at its null default here. extraData is passed through unchanged.
        return performIotOperation(
            devId = devId,
            rentNo = rentNo,
            extraData = extraData,
            operation = { address, requestBody ->
                remote.fetchIotExchange(address, requestBody)
            },
            errorDefaultMessage = "换电失败，请联系客服"
        )
    }

    /**
     * [rentNo] 订单编号, [devId] 设备编号
     */
    suspend fun iotTake(
        rentNo: String,
        devId: String,
        extraData: IOTTakeParam
    ): Resource<TakeBattery> {
        return performIotOperation(
            devId = devId,
            rentNo = rentNo,
            extraData = extraData,
            operation = { address, requestBody ->
                remote.fetchIotTake(address, requestBody)
            },
            errorDefaultMessage = "取电失败，请联系客服"
        )
    }

    /**
     * [rentNo] 订单编号, [devId] 设备编号
     */
    suspend fun iotReturn(rentNo: String, devId: String): Resource<TakeBattery> {
        // Arguments are positional: door is null and extraData is IOTReturnParam("return"). It
        // uses the same remote call as iotDeposit, so only this string tells the two apart.
        return performIotOperation(
            devId,
            rentNo,
            null,
            IOTReturnParam("return"),
            { address: String, requestBody: IOTRequestBody ->
                remote.fetchIotReturn(address, requestBody)
            },
            errorDefaultMessage = "还电失败，请联系客服"
        )
    }

    /**
     * 暂存
     */
    suspend fun iotDeposit(rentNo: String, devId: String): Resource<TakeBattery> {
        // Identical to iotReturn except for the "deposit" parameter and the default error message.
        return performIotOperation(
            devId,
            rentNo,
            null,
            IOTReturnParam("deposit"),
            { address: String, requestBody: IOTRequestBody ->
                remote.fetchIotReturn(address, requestBody)
            },
            errorDefaultMessage = "暂存失败，请联系客服"
        )
    }

    /**
     * [rentNo] 订单编号, [devId] 设备编号, [door] 仓门编号
     */
    suspend fun iotOpenDoor(
        rentNo: String,
        devId: String,
        door: Int? = null,
        extraData: Any? = null
    ): Resource<TakeBattery> {
        // door may be null. The default message is the same one iotExchange uses.
        return performIotOperation(
            devId,
            rentNo,
            door,
            extraData,
            { address: String, requestBody: IOTRequestBody ->
                remote.fetchIotOpenDoor(address, requestBody)
            },
            errorDefaultMessage = "换电失败，请联系客服"
        )
    }

    //判断该设备是否支持IOT服务
    suspend fun checkSupportIOT(devId: String): Boolean {
        val nmsResult = remote.fetchHasJoinedIot(devId)
        // On an error, data may be null, and useNMS is then false.
        val useNMS = nmsResult.data?.joinedIot ?: false
        // 仅在网络错误时才回退到IOT查询
        if (nmsResult is Success || nmsResult is DataError && nmsResult.errorType != ErrorType.NET) {
            return useNMS
        }
        // If the fallback query gives no data, the device is treated as not supporting IOT.
        return remote.fetchIotHasJoinedIot(devId).data?.joinedIot ?: false
    }

    private suspend fun getRecommendNode(devId: String): List<String>? {
        // Nodes with a higher recommend value come first. For example, A with recommend 1 and B
        // with 3 give [B, A]. Entries whose nodeAddress is null are dropped. If data or
        // responseDetails is null, nodeInfo is null.
        val nodeInfo = remote.fetchNodeAddress(devId).data?.responseDetails?.let { nodeList ->
            //获取推荐节点
            nodeList.sortedByDescending { it.recommend }.mapNotNull { it.nodeAddress }
        }
        // An empty remote list is not null, so it is saved and returned, and the cached list is
        // not used.
        if (nodeInfo == null) {
            return local.getNodeListForCabinet(devId)
        } else {
            //存储节点列表
            local.saveNodeList(devId, nodeInfo)
            return nodeInfo
        }
    }

    /**
     * Changes only the cached list, and does nothing if there is no cache or the node is not in
     * it. For example, [A, B, C] with node C becomes [C, A, B].
     */
    private fun updateRecommendNode(devId: String, node: String) {
        val nodeList = local.getNodeListForCabinet(devId)
            ?: return
        val mutableNodeList = nodeList.toMutableList()
        if (!mutableNodeList.contains(node)) return
        mutableNodeList.remove(node)
        mutableNodeList.add(0, node)
        //存储节点列表
        local.saveNodeList(devId, mutableNodeList)
    }

    //抽离相同的操作逻辑
    private suspend fun performIotOperation(
        devId: String,
        rentNo: String,
        door: Int? = null,
        extraData: Any? = null,
        operation: suspend (String, IOTRequestBody) -> Resource<IOTBatteryOperateDTO.IOTBatteryOperateInfo?>,
        errorDefaultMessage: String
    ): Resource<TakeBattery> {
        // 获取节点地址
        val nodeList = getRecommendNode(devId)
        // No usable node means a NET DataError with the default message, before any request is
        // sent.
        if (nodeList.isNullOrEmpty()) {
            return DataError(errorMessage = errorDefaultMessage, errorType = ErrorType.NET)
        }
        val (userEncryptInfo, orderEncryptInfo) = local.getEncryptInfo()
        val requestBody = IOTRequestBody(
            rentNo = rentNo,
            devId = devId,
            door = door,
            userInfo = userEncryptInfo,
            orderInfo = orderEncryptInfo,
            extraData = extraData
        )

        // After the loop, this holds either the first Success or the failure from the last node
        // tried.
        var result: Resource<IOTBatteryOperateDTO.IOTBatteryOperateInfo?>? = null
        var successNode = ""
        for (nodeAddress in nodeList) {
            // Every node receives the same requestBody, and the nodes are tried one after another.
            result = operation(nodeAddress, requestBody)
            if (result is Success) {
                // 更新节点优先级
                updateRecommendNode(devId, nodeAddress)
                successNode = nodeAddress
                break
            }
        }
        // On failure, a null or blank message falls back to errorDefaultMessage, and a missing
        // errorType becomes NET.
        return when (result) {
            is Success -> {
                // operateTimeOut is fixed at 180 and sendCommandCode is always empty. batteryNo is
                // empty when the node gives none.
                Success(
                    data = TakeBattery(
                        node = successNode,
                        operateTimeOut = 180,
                        sendCommandCode = "",
                        batteryNo = result.data?.batteryNo ?: "",
                        rentNo = rentNo
                    ),
                    errorMessage = result.message
                )
            }

            else -> DataError(
                errorMessage = result?.message?.takeIf { it.isNotBlank() } ?: errorDefaultMessage,
                status = result?.status,
                errorType = result?.errorType ?: ErrorType.NET
            )
        }
    }
}
