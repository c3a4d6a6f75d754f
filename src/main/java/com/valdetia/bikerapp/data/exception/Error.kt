/*
 * Classifies failures into Error subtypes that wrap the original throwable, with the Http variants
 * exposing the status code. The message property turns an error into user-facing text: HTTP errors
 * use the server's error response message, the network and JSON cases use fixed resource strings,
 * and anything missing or blank falls back to the unknown-error string.
 */
package com.valdetia.bikerapp.data.exception

import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.toErrorResponse
import com.valdetia.bikerapp.common.util.store.KeyValueStore
import retrofit2.HttpException

abstract class Error(val throwable: Throwable) {

    class NetworkUnavailable(throwable: Throwable = NetworkUnavailableException()) :
        Error(throwable)

    class JsonParsing(throwable: Throwable) : Error(throwable)

    open class Http(throwable: HttpException) : Error(throwable) {
        /**
         * The cast holds because Http's constructor accepts only an HttpException.
         */
        val code: Int
            get() = (throwable as HttpException).code()
    }

    class Authentication(exception: HttpException) : Http(exception)

    class BikerBlock(throwable: HttpException) : Http(throwable)

    class Unknown(throwable: Throwable) : Error(throwable)

    abstract class FeatureFailure(throwable: Throwable) : Error(throwable)

    inline fun <reified T : Error> doWhen(func: T.() -> Unit) {
        if (this is T) func(this)
    }

    /**
     * For non-HTTP errors the chain yields null, and toString turns it into the text "null" rather
     * than a null value.
     */
    val requestUrl
        get() = (throwable as? HttpException)?.response()?.raw()?.request()?.url()?.url()
            .toString()

    val errorCode
        get() = (throwable as? HttpException)?.code()

    val errorResponse
        get() = (throwable as? HttpException)?.toErrorResponse()

    val message: String?
        get() {
            // Resolved lazily from the Koin root scope
            val keyValueStore by lazy {
                org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<KeyValueStore>(KeyValueStore::class, null, null)
            }
            val unknownError = keyValueStore.getString(R.string.err_msg_unknown)
            val msg = when (this) {
                is Http -> {
                    this.errorResponse?.message
                }
                is NetworkUnavailable ->
                    keyValueStore.getString(R.string.err_msg_no_network)
                is JsonParsing ->
                    keyValueStore.getString(R.string.err_msg_json_parse)
                else -> unknownError
            }
            // A blank server message, e.g. "  ", is replaced by the unknown-error text just as a
            // null one is.
            return msg?.takeIf { it.isNotBlank() } ?: unknownError
        }
}
