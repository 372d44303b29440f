package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 人脸核验信息 DTO
 */

class FaceVerifyInfoDTO : BaseDTO<FaceVerifyInfoDTO.DeviceInfo>() {
    /**
     * 设备信息
     */
    data class DeviceInfo(
        val tokenStr: String
    ) : Data
}
