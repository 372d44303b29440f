/*
 * Carries a scanned code's payload inside BaseDTO and turns its type string into a QrDetail,
 * choosing which nullable fields that detail receives.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ScannerDTO : BaseDTO<ScannerDTO.ScanQr>() {

    data class ScanQr(
        val type: String,
        val promoteNo: String?,
        val qrCode: String?,
        val validTime: String?,
        val data: String?,
        val concessionNo: String?
    ): Data {


        // Maps the scanned code's type to the matching detail; unknown types give None
        val qrDetail: QrDetail get() {
            // Matching is exact and case-sensitive, and the getter builds a new QrDetail on each
            // read.
            return if (type == "extend"){
                // Only this branch passes validTime and concessionNo.
                QrDetail.Extend(promoteNo,validTime,concessionNo)
            }else if (type == "c"){
                QrDetail.Cabinet(promoteNo)
            }else if (type == "qr"){
                QrDetail.Battery(promoteNo)
            }else if (type == "bike"){
                QrDetail.Bike(promoteNo)
            }else if (type == "recommend"){
                // Only this branch uses qrCode rather than promoteNo.
                QrDetail.Recommend(qrCode)
            } else {
                QrDetail.None()
            }
        }

    }

}
