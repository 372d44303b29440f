/*
 * Classifies a user's certification state from a status string, using extension functions on the
 * status and detail objects that delegate to shared helpers. The status object also passes
 * isMoreThanFail, which can cancel a reviewed result. The detail variant passes false, so only its
 * status string decides. The checks overlap: status "wait-review" with isMoreThanFail true is both
 * waiting for the shop and waiting for the platform.
 */
package cn.net.evdavan.repository.entity.dto

/**
 * 封装是否认证过了结果对象
 */
const val NOT_CERTIFICATION = "not-certification"
const val SHOP_REJECT = "shop-reject"
fun UserCertificationStatusDTO.UserCertificationStatus.hasCertification(): Boolean {
    return hasCertificationPrivate(this.isMoreThanFail, this.status)
}

fun UserCertificationDetailDTO.UserCertificationDetail.hasCertification(): Boolean {
    // Passing false means a reviewed status always counts for the detail object.
    return hasCertificationPrivate(false, this.status)
}

fun UserCertificationStatusDTO.UserCertificationStatus.hasFailCertification(): Boolean {
    return hasFailCertificationPrivate(this.status)
}

fun UserCertificationDetailDTO.UserCertificationDetail.hasFailCertification(): Boolean {
    return hasFailCertificationPrivate(this.status)
}

/**
 * 是否已经认证过了(审核成功)
 */
fun hasCertificationPrivate(isMoreThanFail: Boolean?, status: String): Boolean {
    // Four status strings count as reviewed, including "platform-shop-reject". Only an
    // isMoreThanFail of true cancels them; null or false does not. For example, ("shop-reviewed",
    // null) gives true and ("shop-reviewed", true) gives false.
    return (status == "platform-reviewed"
            || status == "platrorm-reviewed"
            || status == "shop-reviewed"
            || status == "platform-shop-reject"
            ) && isMoreThanFail != true
}

/**
 * 是否认证失败
 */
private fun hasFailCertificationPrivate(status: String): Boolean {
    return status == "platform-reject"
}

fun UserCertificationStatusDTO.UserCertificationStatus.notCertification(): Boolean {
    return notCertificationPrivate(this.status)
}

/**
 * Unlike notCertification, this matches only the never-submitted value, not shop rejections or
 * user cancellations.
 */
fun UserCertificationStatusDTO.UserCertificationStatus.neverCertification(): Boolean {
    return this.status == NOT_CERTIFICATION
}

fun UserCertificationDetailDTO.UserCertificationDetail.notCertification(): Boolean {
    return notCertificationPrivate(this.status)
}

fun UserCertificationStatusDTO.UserCertificationStatus.waitShopCertification(): Boolean {
    return waitShopCertificationPrivate(this.status)
}

fun UserCertificationDetailDTO.UserCertificationDetail.waitShopCertification(): Boolean {
    return waitShopCertificationPrivate(this.status)
}

fun UserCertificationStatusDTO.UserCertificationStatus.waitPlatformCertification(): Boolean {
    return waitPlatformCertificationPrivate(this.isMoreThanFail, this.status)
}

/**
 * 是否已经提交过认证，用于跳转
 */
fun UserCertificationStatusDTO.UserCertificationStatus.jumpCertification(): Boolean {
    return jumpCertificationPrivate(this.status)
}

/**
 * 待门店认证
 */
private fun waitShopCertificationPrivate(status: String): Boolean {
    return status == "wait-review"
}

/**
 * 是否未认证
 */
private fun notCertificationPrivate(status: String): Boolean {
    return status == SHOP_REJECT || status == "user-cancel" || status == NOT_CERTIFICATION
}

/**
 * 待平台认证
 */
private fun waitPlatformCertificationPrivate(
    isMoreThanFail: Boolean?,
    status: String,
): Boolean {
    // This check depends on isMoreThanFail, not on a waiting status. With true, every status
    // except the two rejects counts, so (true, "shop-reviewed") is true, while null or false
    // always gives false.
    return isMoreThanFail == true &&
            status != SHOP_REJECT &&
            status != "platform-reject"
}

/**
 * 是否已经提交过认证，用于跳转
 */
private fun jumpCertificationPrivate(status: String): Boolean {
    // This is the exact complement of notCertificationPrivate: for the same status,
    // jumpCertification is true exactly when notCertification is false.
    return status != NOT_CERTIFICATION &&
            status != "user-cancel" &&
            status != SHOP_REJECT
}
