/*
 * Holds status strings a server reply may carry and tests a status against them with
 * case-insensitive substring matches, so a null status never matches.
 */
package cn.net.evdavan.repository.remote

/**
 * The private constructor leaves only the companion's members usable.
 */
class StatusType private constructor() {
    companion object {
        const val SUCCESS = "SUCCESS"
        const val SERVER_ERROR = "serverError"
        private const val SERVER_ERROR_NEW = "SERVER_ERROR"
        private const val TOKEN_ERROR = "TOKEN_ERROR"
        const val USER_BLACK = "user_black"
        const val NOT_LOGIN = "not_login"
        const val NOT_SECURITY = "not_security"

        private fun containsType(type: String?, vararg targets: String): Boolean {
            // One matching target is enough, so "User_Black_Account" passes for USER_BLACK.
            return targets.any { type?.contains(it, ignoreCase = true) == true }
        }

        fun isUserBlack(type: String?): Boolean = containsType(type, USER_BLACK)
        /**
         * Either TOKEN_ERROR or not_login counts as a token error.
         */
        fun isTokenError(type: String?): Boolean = containsType(type, TOKEN_ERROR, NOT_LOGIN)
        fun isSecurityError(type: String?): Boolean = containsType(type, NOT_SECURITY)
        /**
         * Because case is ignored, "SERVER_ERROR" and "serverError" match only through their own
         * entries, since they differ by the underscore.
         */
        fun isServerError(type: String?): Boolean = containsType(type, SERVER_ERROR_NEW, SERVER_ERROR)
    }
}
