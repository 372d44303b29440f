/*
 * Enumerates two jump destinations: agreement signing alone, or deposit plus signing.
 */
package cn.net.evdavan.repository.entity.dto

enum class JumpAddrEnum {
    SIGN_AGREE,//前往签署协议
    DEPOSIT_AND_SIGN_AGREE,//跳转新车型交押金以及签署协议
}
