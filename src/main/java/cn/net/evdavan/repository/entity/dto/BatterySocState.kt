/*
 * Enum of three constants, ELECTRICITY_ADEQUATE, ELECTRICITY_FIT and ELECTRICITY_LESS, with no
 * fields.
 */
package cn.net.evdavan.repository.entity.dto

enum class BatterySocState{
    ELECTRICITY_ADEQUATE,
    ELECTRICITY_FIT,
    ELECTRICITY_LESS
}
