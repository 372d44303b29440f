/*
 * Converts server DTOs for the order screens into display models. Deposit options become a
 * weight-ordered list of DepositShowType, and new-rental or renewal price lists become RentType
 * entries. The two price converters share one field mapping: they turn rentMode strings into
 * RentModeType and fix the payment method to full payment. They differ only in how originPrice is
 * carried over. Each function is a standalone extension that keeps no state.
 */
package cn.net.evdavan.ui.component.order.conversion

import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentMethod
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO

/**
 * 押金下单转换
 */
fun DepositTypeDTO.DepositType.conversionToDepositShowList(): List<DepositShowType> {
    // The list always starts with UserAll, so the result has at least one entry even when no other
    // deposit option is enabled.
    val list: MutableList<DepositShowType> = mutableListOf(
        DepositShowType.UserAll()
    )
    if (aliPayScore.support) {
        list.add(
            DepositShowType.PayScore(
                minScoreSupport = aliPayScore.minScoreSupport,
                maxDeposit = aliPayScore.maxDeposit
            )
        )
    }

    if (companyFree) {
        list.add(
            DepositShowType.UnifiedDeposit(
                status = when {
                    // freeBattery takes precedence: when it is true the status is SUCCESS whatever
                    // freeApplicationStatus holds.
                    freeBattery -> {
                        ApplyDepositStatus.SUCCESS
                    }
                    else -> {
                        // Any string other than "success" or "wait" ends as FAIL. For example,
                        // "pending" with freeBattery false gives FAIL.
                        when (freeApplicationStatus) {
                            "success" -> {
                                ApplyDepositStatus.SUCCESS
                            }
                            "wait" -> {
                                ApplyDepositStatus.WAIT
                            }
                            "fail" -> {
                                ApplyDepositStatus.FAIL
                            }
                            else -> {
                                ApplyDepositStatus.FAIL
                            }
                        }

                    }
                }
            )
        )
    }
    // A guarantee deposit always starts in WAIT status; no field here selects another status.
    if (guaranteeDeposit) {
        list.add(
            DepositShowType.GuaranteeDeposit(status = ApplyDepositStatus.WAIT)
        )
    }

    // Options are ordered by weight, highest first. sortedByDescending is stable, so options with
    // equal weight keep the order in which they were added.
    val finalList = list.sortedByDescending {
        it.weight
    }

    return finalList
}

/**
 * 租借价格列表
 */
fun OrderPriceListDTO.PriceList.conversionToGoodsPricesShowList(): List<RentType> {
    val list = this.priceList
    // A null or empty priceList returns an empty list, so callers never receive null.
    if (list == null || list.isEmpty()) {
        return listOf()
    }
    return list.map {
        // Unknown rentMode strings fall through to OTHER. unitPrice fills both unitPrice and
        // unitTotalPrice, and name fills both unitName and name. Each converted item therefore
        // starts with a total equal to one unit's price and FULL_PAY as its only payment method.
        RentType(
            rentModeType = when (it.rentMode) {
                "day" -> RentModeType.DAY
                "month" -> RentModeType.MONTH
                "day-combine" -> RentModeType.DAY_COMBINE
                else -> RentModeType.OTHER
            },
            unitName = it.name, name = it.name,
            unitPrice = it.unitPrice,
            unitTotalPrice = it.unitPrice,
            securityServices = it.securityServices,
            rentMethodList = listOf(RentMethod.FULL_PAY),
            unit = it.unit, goodsId = it.goodsPriceId,
            supportCouponList = it.couponList,
            redeemNo = it.redeemNo,
            redeemTips = it.redeemTips,
            redeemName = it.redeemName,
            connerMark = it.connerMark,
            originPrice = it.originPrice,
            descriptionList = it.descriptionList
        )
    }
}


/**
 * 续时(续费) 转换
 */
fun RenewGoodsDTO.RenewGoods.conversionToRentTypeList(): List<RentType> {
    val list = this.priceList
    // As with the price list, null or empty renewal prices give an empty list rather than null.
    if (list == null || list.isEmpty()) {
        return listOf()
    }
    return list.map {
        // Same mapping as the price list above, except that originPrice is turned into text
        // here.
        RentType(
            rentModeType = when (it.rentMode) {
                "day" -> RentModeType.DAY
                "month" -> RentModeType.MONTH
                "day-combine" -> RentModeType.DAY_COMBINE
                else -> RentModeType.OTHER
            },
            unitName = it.name, name = it.name,
            unitPrice = it.unitPrice,
            unitTotalPrice = it.unitPrice,
            securityServices = it.securityServices,
            rentMethodList = listOf(RentMethod.FULL_PAY),
            unit = it.unit, goodsId = it.goodsPriceId,
            supportCouponList = it.couponList,
            redeemNo = it.redeemNo,
            redeemTips = it.redeemTips,
            redeemName = it.redeemName,
            connerMark = it.connerMark,
            originPrice = it.originPrice.toString(),
            descriptionList = it.descriptionList
        )
    }
}
