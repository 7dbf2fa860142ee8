package me.valmetor.base.network.exception

/**
 * An error of a request, with a code: the HTTP status code of an HTTP failure, or a code of the
 * library's own.
 */
open class ApiException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * An ApiException passes through unwrapped, so handling it twice keeps its code. An
     * HttpException keeps its status, for example 404.
     */
    companion object {
        /** Code of a failure that is neither an ApiException nor an HTTP status. */
        const val UNKNOWN = 1000

        /**
         * An ApiException as it is; an HTTP failure with its status code; anything else with
         * UNKNOWN and the throwable's message.
         */
        fun handleException(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is HttpException -> ApiException(e.code, e.message, e)
            else -> ApiException(UNKNOWN, e.message, e)
        }
    }
}
