package cn.net.evdavan.repository.entity.dto

/**
 * Button shown by BatteryVoltageConfig.getShowBtnType.
 */
enum class OperateType {
    CONTACT_SERVICE,
    ONLY_CANCEL,
    QUIT_LEANS,
    RENEW,
    RENTING
}
