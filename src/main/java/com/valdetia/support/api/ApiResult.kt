package com.valdetia.support.api

/**
 * Outcome of one support API call made through apiCall: either the response [data] or the
 * exception that ended the call.
 */
class ApiResult<out T> private constructor(val data: T?, val error: Exception?) {

    /**
     * True when the call returned normally; the data itself may still be null.
     */
    fun isSuccess(): Boolean = error == null

    companion object {
        fun <T> success(data: T): ApiResult<T> = ApiResult(data, null)

        fun <T> error(error: Exception): ApiResult<T> = ApiResult(null, error)
    }
}
