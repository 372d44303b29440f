/*
 * Three states a renew button may take, one constant each.
 */
package cn.net.evdavan.repository.entity.dto

enum class RenewButtonStatusEnum {
    CHANGE_MODEL,
    EXIT_LEASE,
    CALL_SERVICE,
}
