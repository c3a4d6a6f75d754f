/*
 * Wraps a failure Throwable in an error class whose type decides its user-facing message. When the
 * throwable is an HttpException, errorCode, errorResponse and requestUrl are read from it.
 * Otherwise they are null or the text "null". message prefers a non-blank server message and
 * otherwise falls back to a string resource per type. toError in ErrorKt chooses the subtype.
 */
package com.dorridex.bikerapp.data.exception

import com.dorridex.bikerapp.common.extensions.toErrorResponse
import com.dorridex.bikerapp.data.model.response.ErrorResponse
import com.valdetia.bikerapp.R
import resources.StringResourceProvider
import retrofit2.HttpException

/**
 * stringResourceProvider is private and read only by the message getter.
 */
abstract class Error(val throwable: Throwable, private val stringResourceProvider: StringResourceProvider) {

    class NetworkUnavailable(
        throwable: Throwable = NetworkUnavailableException(),
        stringResourceProvider: StringResourceProvider,
    ) : Error(throwable, stringResourceProvider)

    class NotFound(
        throwable: Throwable = NotFoundException(),
        stringResourceProvider: StringResourceProvider,
    ) : Error(throwable, stringResourceProvider)

    class InternalServerError(
        throwable: Throwable = InternalServerException(),
        stringResourceProvider: StringResourceProvider,
    ) : Error(throwable, stringResourceProvider)

    class JsonParsing(
        throwable: Throwable,
        stringResourceProvider: StringResourceProvider,
    ) : Error(throwable, stringResourceProvider)

    /**
     * The constructor accepts only HttpException, so the unchecked cast in code cannot fail.
     */
    open class Http(
        throwable: HttpException,
        stringResourceProvider: StringResourceProvider,
    ) : Error(throwable, stringResourceProvider) {
        val code: Int
            get() = (throwable as HttpException).code()
    }

    class Authentication(
        exception: HttpException,
        stringResourceProvider: StringResourceProvider,
    ) : Http(exception, stringResourceProvider)

    class BikerBlock(
        throwable: HttpException,
        stringResourceProvider: StringResourceProvider,
    ) : Http(throwable, stringResourceProvider)

    class Unknown(throwable: Throwable, stringResourceProvider: StringResourceProvider) :
        Error(throwable, stringResourceProvider)

    /**
     * Carries no members of its own and is declared abstract, so a feature must subclass it.
     */
    abstract class FeatureFailure(
        throwable: Throwable,
        stringResourceProvider: StringResourceProvider,
    ) : Error(throwable, stringResourceProvider)

    /**
     * Reified T allows the runtime type check; for example, doWhen<Error.Authentication> { } runs
     * its block only for Authentication errors.
     */
    inline fun <reified T : Error> doWhen(func: (T) -> Unit) {
        if (this is T) func(this)
    }

    val errorCode: Int?
        get() = (throwable as? HttpException)?.code()

    val errorResponse: ErrorResponse?
        get() = (throwable as? HttpException)?.toErrorResponse()

    /**
     * For a non-HTTP throwable, the safe-call chain yields null and toString turns it into the
     * text "null", not a null String.
     */
    val requestUrl: String
        get() = (throwable as? HttpException)?.response()?.raw()?.request?.url?.toUrl().toString()

    val message: String
        get() {
            // Branch order matters: a non-blank server message wins for any subtype. Http,
            // including Authentication and BikerBlock, otherwise gets a null or blank message and
            // falls through to the unknown text. NotFound and InternalServerError built from a 404
            // or 500 are not Http, so they get their own resource.
            val errorMessage: String? = when {
                errorResponse?.message.isNullOrBlank().not() -> errorResponse?.message
                this is Http -> errorResponse?.message
                this is NetworkUnavailable -> stringResourceProvider.getResource(R.string.err_msg_no_network)
                this is JsonParsing -> stringResourceProvider.getResource(R.string.err_msg_json_parse)
                this is NotFound -> stringResourceProvider.getResource(R.string.err_msg_not_found)
                this is InternalServerError -> stringResourceProvider.getResource(R.string.err_msg_server_error)
                else -> null
            }

            // Null or blank results fall back to the unknown-error resource string.
            return if (errorMessage.isNullOrBlank()) stringResourceProvider.getResource(R.string.err_msg_unknown) else errorMessage
        }


    /**
     * For example, message "Not found" with HTTP 404 gives "Not found (404)"; errors without an
     * HTTP code return message alone.
     */
    val messageWithCode: String
        get() = errorCode?.let { "$message ($it)" } ?: message

    /**
     * Building this string reads message, so it calls into the string resources.
     */
    override fun toString(): String = """
            errorCode: $errorCode,
            errorResponse: $errorResponse,
            message: $message,
            requestUrl: $requestUrl
        """.trimIndent()
}
