/*
 * Sealed set of certification states; only HasNotCertification sets status and message, and the
 * others keep empty strings.
 */
package cn.net.evdavan.repository.entity.domain

//实名认证状态
sealed class UserCertificationStatusDO(
    val status: String = "",
    val message: String = "",
) {
    class HasCertification : UserCertificationStatusDO()

    class HasNotCertification(status: String, message: String) :
        UserCertificationStatusDO(status, message)

    class Loading : UserCertificationStatusDO()
    class Fail : UserCertificationStatusDO()
}
