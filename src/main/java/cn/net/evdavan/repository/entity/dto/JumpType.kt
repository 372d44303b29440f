/*
 * Four jump kinds, with NONE standing for no jump at all.
 */
package cn.net.evdavan.repository.entity.dto

enum class JumpType {
    JUMP_TO_SIGN_AGREE,
    JUMP_TO_POLLING,
    JUMP_TO_MAP,
    NONE
}
