/*
 * Resource wraps the outcome of a remote call as one of four subclasses (Success, Loading,
 * DataError or Init), each filling the sealed base's data, status, message and error type. Callers
 * read the message through the safe getters, which never return null.
 */
package cn.net.evdavan.repository.remote

sealed class Resource<T>(
    val data: T? = null,
    val status: String? = null,
    val message: String? = null,
    val errorType: ErrorType = ErrorType.NET
) {

    fun getSafeErrorMessage(): String {
        // A null message falls back to a fixed default error text.
        return message ?: "网络请求失败"
    }

    fun getSafeSuccessMessage(): String {
        // A null message yields an empty string here, not the error default.
        return message ?: ""
    }

    /** Property forms of the two getters above, for Kotlin callers. */
    val safeErrorMessage: String @JvmName("safeErrorMessageValue") get() = getSafeErrorMessage()
    val safeSuccessMessage: String @JvmName("safeSuccessMessageValue") get() = getSafeSuccessMessage()

    class Success<T>(data: T?, errorMessage: String? = null) :
        Resource<T>(data, null, errorMessage, ErrorType.NET)

    class Loading<T>(data: T? = null) :
        Resource<T>(data, null, null, ErrorType.NET)

    /**
     * Only DataError can set a status or a non-NET error type; every other subclass passes a null
     * status and ErrorType.NET.
     */
    class DataError<T>(errorMessage: String? = null,
                       status: String? = null,
                       errorType: ErrorType = ErrorType.NET, data: T? = null) :
        Resource<T>(data, status, errorMessage, errorType)


    class Init<T>() :
        Resource<T>(null, null, null, ErrorType.NET)

}
