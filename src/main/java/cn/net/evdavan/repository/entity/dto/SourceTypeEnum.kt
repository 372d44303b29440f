/*
 * Pairs each source with a fixed string; PRE_RENEW uses camelCase, HOME_PAGE a hyphen.
 */
package cn.net.evdavan.repository.entity.dto

enum class SourceTypeEnum (val type:String){
    EXCHANGE("exchange"),
    TAKE("take"),
    PRE_RENEW("preRenew"),
    RENEW("renew"),
    HOME_PAGE("home-page"),
}
