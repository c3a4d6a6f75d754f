package com.valdetia.baraneh.data.model

/**
 * A call's state for the screens: loading, success with its data, or error with the server's
 * error object.
 */
data class Resource<out T>(val status: Status, val data: T?, val errorObject: NetworkError?) {

    fun isSuccess() = status == Status.SUCCESS

    fun isError() = status == Status.ERROR

    fun isLoading() = status == Status.LOADING

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(errorObject: NetworkError?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, errorObject)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
