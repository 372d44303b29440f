package cn.net.evdavan.library.repository.entity.dto

/**
 * The server's envelope for every answer: status is StatusType.SUCCESS or an error type that
 * StatusType reads, message the server's text, data the payload.
 */
open class BaseDTO<T> {
    var status: String? = null
    var message: String? = null
    var data: T? = null
}
