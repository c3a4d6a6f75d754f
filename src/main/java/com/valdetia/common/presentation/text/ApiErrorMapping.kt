/*
 * Turns an ApiCallError into text for the user. It can give a title and message pair read from the
 * server's JSON error body, a single message that prefers the error's own text, or a UserMessage
 * with the Error tone. When there is no body or no message text, the code falls back on
 * defaultMessage, which picks a string resource by error subtype.
 */
package com.valdetia.common.presentation.text

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.StringRes

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import app.logging2.DefaultPlugins

/**
 * With no body, the result is a connection-problem title plus the default message. With a body, it
 * reads error_details.errorTitle and errorMessage, and missing keys give empty literals rather
 * than nulls. A body whose shape is not a JSON object, or whose fields are not primitives, is
 * logged and gives null to null.
 */
internal fun ApiCallError.toErrorPair(): Pair<UiString?, UiString?> {
    if (errorData == null) {
        return UiString.ofResource(StringRes.title_connection_problem) to defaultMessage()
    }
    return errorData?.let { data ->
        try {
            val errorDetails = data.jsonObject["error_details"]?.jsonObject
            val title = errorDetails?.get("errorTitle")?.jsonPrimitive?.content
            val message = errorDetails?.get("errorMessage")?.jsonPrimitive?.content
            UiString.ofLiteral(title.orEmpty()) to UiString.ofLiteral(message.orEmpty())
        } catch (error: IllegalArgumentException) {
            DefaultPlugins.instance.error("ApiCallError", error, "Failed to parse error_details")
            null to null
        } catch (error: NoSuchElementException) {
            DefaultPlugins.instance.error("ApiCallError", error, "Missing field in error_details")
            null to null
        }
    } ?: (null to null)
}

/**
 * Picks the first of three sources: the error's own message if it is not blank, then the caller's
 * fallback, then the subtype default. For example, a NotFound error with a blank message and no
 * fallback gives message_not_found.
 */
internal fun ApiCallError.resolveMessage(fallback: UiString? = null): UiString {
    val message = this.message
    return when {
        !message.isNullOrBlank() -> UiString.ofLiteral(message)
        fallback != null -> fallback
        else -> defaultMessage()
    }
}

internal fun ApiCallError.toUserMessage(): UserMessage = UserMessage(
    content = resolveMessage(),
    tone = UserMessage.Tone.Error,
)

/**
 * A ClientError code with no subtype of its own is shown by formatting the code into a generic
 * unknown-error string.
 */
private fun ApiCallError.defaultMessage(): UiString = when (this) {
    is ApiCallError.NetworkError ->
        UiString.ofResource(StringRes.message_check_network_connection)

    is ApiCallError.ClientError -> when (this) {
        is ApiCallError.ClientError.Unauthorized ->
            UiString.ofResource(StringRes.message_unauthorized)

        is ApiCallError.ClientError.Forbidden ->
            UiString.ofResource(StringRes.message_permission_denied)

        is ApiCallError.ClientError.NotFound ->
            UiString.ofResource(StringRes.message_not_found)

        is ApiCallError.ClientError.RateLimitReached ->
            UiString.ofResource(StringRes.message_request_limit_reached)

        else ->
            UiString.ofFormat(StringRes.message_unknown_error_with_code, code)
    }

    is ApiCallError.ServerError ->
        UiString.ofResource(StringRes.message_server_error_occurred)

    is ApiCallError.InvalidDataError ->
        UiString.ofResource(StringRes.message_invalid_data)
}
