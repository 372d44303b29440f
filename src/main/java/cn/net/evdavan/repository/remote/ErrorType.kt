/*
 * Enum of two constants, NET and BUSINESS, carrying no fields.
 */
package cn.net.evdavan.repository.remote

enum class ErrorType {
    NET, BUSINESS
}
