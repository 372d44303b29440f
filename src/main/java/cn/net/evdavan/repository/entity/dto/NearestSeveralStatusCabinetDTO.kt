package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * The payload is nullable, and each of the four cabinet slots may be null on its own. Inside a
 * slot only devId is required; the coordinates and the two status flags default to null, so each
 * needs a null check before use.
 */
class NearestSeveralStatusCabinetDTO :
    BaseDTO<NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo?>() {
    /**
     * 几种状态的桩信息
     *
     * @param theCabinetCurrentlyScanned  当前扫描的桩
     * @param closestAvailableCabinet     最近的可借桩
     * @param closestUnavailableCabinet   最近的不可借桩
     * @param closestOfflineCabinet       最近的离线桩
     */
    data class SeveralStatusCabinetInfo(
        val theCabinetCurrentlyScanned: SingleStatusCabinetInfo?,
        val closestAvailableCabinet: SingleStatusCabinetInfo?,
        val closestUnavailableCabinet: SingleStatusCabinetInfo?,
        val closestOfflineCabinet: SingleStatusCabinetInfo?
    ) : Data

    /**
     * 单种状态的桩信息
     *
     * @param devId              桩id
     * @param buriedCabinetType  铺设桩类型
     * @param longitudeManual    经度
     * @param latitudeManual     纬度
     * @param realConnect        是否在线
     * @param accessToElectricity 是否有充电
     */
    data class SingleStatusCabinetInfo(
        val devId: String,
        val buriedCabinetType: String? = null,
        val longitudeManual: Double? = null,
        val latitudeManual: Double? = null,
        val realConnect: Boolean? = null,
        val accessToElectricity: Boolean? = null
    ) : Data
}
