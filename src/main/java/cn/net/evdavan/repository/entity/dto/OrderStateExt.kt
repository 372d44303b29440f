/*
 * Turns the raw status strings on order list items and order details into OrderState values, and
 * offers yes/no checks on single status strings. Both combineStatus properties share getState,
 * which reads the order status first and then, for some statuses, the battery status and overdue
 * flag. Both freezingBatteryStatus properties share getFreezingBatteryStatus, which reads the
 * separate frozen-battery status field. Any combination that is not recognized yields
 * OrderState.ERROR rather than an exception, so callers must handle that value.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.repository.entity.OrderState

val OrderDetailDTO.OrderDetail.combineStatus: OrderState get() = getState(status, batteryStatus, overdue)
val OrderListDTO.OrderItem.combineStatus: OrderState get() = getState(status, batteryStatus, overdue)

val OrderListDTO.OrderItem.freezingBatteryStatus: OrderState
    get() = getFreezingBatteryStatus(this.status, this.rentFreezingBatteryStatus)

val OrderDetailDTO.OrderDetail.freezingBatteryStatus: OrderState
    get() = getFreezingBatteryStatus(this.status, this.rentFreezingBatteryStatus)


/**
 * Status is checked first; batteryStatus matters only for "returnApply" and "renting", and overdue
 * only for "renting" with "normal". For example "renting", "normal", true gives OVERDUE, while the
 * same pair with null overdue gives RENTING.
 */
fun getState(status: String?, batteryStatus: String?, overdue: Boolean?): OrderState {
    if (status == "waitReview") {
        return OrderState.WAIT_REVIEW
    }
    // Under "returnApply", any other batteryStatus, including null, gives RETURN_APPLY.
    if (status == "returnApply") {
        if (batteryStatus == "returnStay") {
            return OrderState.RETURN_STAY
        }
        return if (batteryStatus == "cancelReturn") {
            OrderState.CANCEL_RETURN
        }
        else OrderState.RETURN_APPLY
    }
    if (status == "returnBattery") {
        return OrderState.RETURN_BATTERY
    }
    // A "renting" status with an unlisted batteryStatus matches none of the later status checks
    // and ends at ERROR.
    if (status == "renting") {
        if (batteryStatus == "waitTakeBattery") {
            return OrderState.WAIT_TAKE_BATTERY
        }
        if (batteryStatus == "normal") {
            // Only an explicit true counts as overdue; false and null both give RENTING.
            return if (overdue == true) OrderState.OVERDUE else OrderState.RENTING
        }
        if (batteryStatus == "deposit") {
            return OrderState.DEPOSIT
        }
        if (batteryStatus == "freezing") {
            return OrderState.FREEZING
        }
        if (batteryStatus == "unbind") {
            return OrderState.UNBIND
        }
        if (batteryStatus == "returnTimeOut") {
            return OrderState.RETURN_TIME_OUT
        }
    }
    if (status == "reviewedWaitPay") {
        return OrderState.REVIEWED_WAIT_PAY
    }
    if (status == "auditReturnPass") {
        return OrderState.AUDIT_RETURN_PASS
    }

    return OrderState.ERROR
}

/**
 * Only "renting" is accepted, and there is no overdue, freezing or returnTimeOut case. So
 * "renting" with "normal" gives RENTING, and every other pair gives ERROR.
 */
fun getFreezingBatteryStatus(status: String?, rentFreezingBatteryStatus: String?): OrderState {
    if (status == "renting") {
        if (rentFreezingBatteryStatus == "waitTakeBattery") {
            return OrderState.WAIT_TAKE_BATTERY
        }
        if (rentFreezingBatteryStatus == "normal") {
            return OrderState.RENTING
        }
        if (rentFreezingBatteryStatus == "deposit") {
            return OrderState.DEPOSIT
        }
        if (rentFreezingBatteryStatus == "unbind") {
            return OrderState.UNBIND
        }

    }
    return OrderState.ERROR
}

fun OrderDetailDTO.OrderDetail.isWaitTakeBattery() = isWaitTakeBattery(batteryStatus)
fun OrderDetailDTO.OrderDetail.isBatteryDeposit() = isBatteryDeposit(batteryStatus)

fun OrderDetailDTO.OrderDetail.isWaitPlatformReview(): Boolean = isWaitPlatformReview(status)

/**
 * Needs status "returnBattery" and the self-return flag exactly true; a null flag gives false.
 */
fun OrderDetailDTO.OrderDetail.isShowSelfReturn(): Boolean =
    isWaitPlatformReview(status) && returnBatteryShowSelfReturn == true

fun OrderDetailDTO.OrderDetail.isWaitShopReview(): Boolean = isWaitShopReview(status)

fun OrderDetailDTO.OrderDetail.isFinish(): Boolean = isStatusFinish(status)

fun isWaitTakeBattery(batteryStatus: String): Boolean {
    return batteryStatus == "waitTakeBattery"
}

fun isBatteryDeposit(batteryStatus: String): Boolean {
    return batteryStatus == "deposit"
}

fun isBatteryNormal(batteryStatus: String): Boolean {
    return batteryStatus == "normal"
}

fun isBatteryUnbind(batteryStatus: String): Boolean {
    return batteryStatus == "unbind"
}

/**
 * True only for "returnBattery", the status that getState maps to RETURN_BATTERY.
 */
fun isWaitPlatformReview(status: String): Boolean {
    return status == "returnBattery"
}

fun isWaitShopReview(status: String): Boolean {
    return status == "returnApply"
}

fun isStatusRenting(status: String): Boolean {
    return status == "renting"
}

fun isStatusFinish(status: String): Boolean {
    return status == "finish"
}

fun isReturnStay(batteryStatus: String): Boolean {
    return batteryStatus == "returnStay"
}

fun isCancelReturn(batteryStatus: String): Boolean {
    return batteryStatus == "cancelReturn"
}

fun isReturnTimeOut(batteryStatus: String): Boolean {
    return batteryStatus == "returnTimeOut"
}
