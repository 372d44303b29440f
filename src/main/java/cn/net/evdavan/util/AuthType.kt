/*
 * Enum of two constants, FACE and REAL_NAME, carrying no fields.
 */
package cn.net.evdavan.util

enum class AuthType{
    FACE,REAL_NAME
}
