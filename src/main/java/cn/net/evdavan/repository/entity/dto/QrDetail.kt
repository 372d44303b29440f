/*
 * A sealed, Serializable set of QR-related cases. Each subclass passes its single string, or null,
 * to data, and only Extend also sets validTime and concessionNo.
 */
package cn.net.evdavan.repository.entity.dto

import java.io.Serializable

sealed class QrDetail(
    val data: String?,
    val validTime: String? = null,
    val concessionNo: String? = null
) : Serializable {
    class BaseQr(qrContent: String) : QrDetail(qrContent)

    class Bike(promoteNo: String?) : QrDetail(promoteNo)
    class Extend(promoteNo: String?, validTime: String?, concessionNo: String?) :
        QrDetail(promoteNo, validTime, concessionNo)

    class Recommend(qrCode: String?) : QrDetail(qrCode)
    class Cabinet(promoteNo: String?) : QrDetail(promoteNo)
    class Battery(promoteNo: String?) : QrDetail(promoteNo)
    class None(data: String? = null) : QrDetail(data)
    /**
     * These three cases carry no content, so data, validTime and concessionNo all stay null.
     */
    class NoCodeExchange() : QrDetail(null)
    class NoScanner() : QrDetail(null)
    class OnCustomClick() : QrDetail(null)
}
