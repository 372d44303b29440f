package cn.net.evdavan.repository.entity

/**
 * 免押申请状态; status is the server text matched by `values().firstOrNull { it.status == ... }`.
 */
enum class ApplyDepositStatus(val status: String) {
    SUCCESS("success"),
    WAIT("wait"),
    FAIL("fail"),

    // 审核通过
    APPRVOED("approved")
}
