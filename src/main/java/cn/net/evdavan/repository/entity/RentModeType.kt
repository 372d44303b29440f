package cn.net.evdavan.repository.entity

/**
 * 租期类型; value is the server rentMode text.
 */
enum class RentModeType(val value: String) {
    DAY("day"),
    DAY_COMBINE("day-combine"),
    MONTH("month"),

    // 套餐, shown by its own price name
    OTHER("other")
}
