/*
 * Models failed API calls as a sealed Throwable hierarchy, so callers can catch them and branch
 * exhaustively with when. There are server, client, network and invalid-data errors, each with a
 * message and cause. Server and client errors may also carry the JSON error body as errorData.
 * ClientError.create chooses the concrete client subclass from the HTTP status code and falls back
 * to Other for codes it does not list.
 */
package com.valdetia.common.domain

import kotlinx.serialization.json.JsonElement

/**
 * errorData defaults to null, and NetworkError and InvalidDataError pass nothing, so theirs is
 * always null.
 */
sealed class ApiCallError(open val errorData: JsonElement? = null) : Throwable() {

    data class ServerError(
        val code: Int,
        override val message: String?,
        override val cause: Throwable?,
        override val errorData: JsonElement?
    ) : ApiCallError(errorData)

    /**
     * This constructor takes errorData before message, unlike its subclasses. Each fixed subclass
     * passes its own constant code, so only Other carries a code supplied by the caller.
     */
    sealed class ClientError(
        open val code: Int,
        open val key: String?,
        override val errorData: JsonElement?,
        override val message: String?,
        override val cause: Throwable?
    ) : ApiCallError(errorData) {

        companion object {
            // Maps an HTTP status code to the matching client error.
            fun create(
                code: Int,
                key: String?,
                message: String?,
                cause: Throwable?,
                errorData: JsonElement?
            ): ClientError {
                // create(404, …) gives NotFound with code 404, and create(418, …) gives
                // Other(418). Any unlisted code lands in Other, so create(500, …) also yields a
                // ClientError rather than a ServerError.
                return when (code) {
                    401 -> {
                        Unauthorized(key, message, cause, errorData)
                    }

                    404 -> {
                        NotFound(key, message, cause, errorData)
                    }

                    403 -> {
                        Forbidden(key, message, cause, errorData)
                    }

                    429 -> {
                        RateLimitReached(key, message, cause, errorData)
                    }

                    406 -> {
                        // NotAcceptable declares errorData before cause, so the arguments are
                        // passed in that order here.
                        NotAcceptable(key, message, errorData, cause)
                    }

                    else -> {
                        Other(code, key, message, cause, errorData)
                    }
                }
            }
        }

        data class NotFound(
            override val key: String?,
            override val message: String?,
            override val cause: Throwable?,
            override val errorData: JsonElement?
        ) : ClientError(404, key, errorData, message, cause)

        /**
         * Only Unauthorized defaults errorData to null, so it can be built from just a key,
         * message and cause.
         */
        data class Unauthorized(
            override val key: String?,
            override val message: String?,
            override val cause: Throwable?,
            override val errorData: JsonElement? = null
        ) : ClientError(401, key, errorData, message, cause)

        data class Other(
            override val code: Int,
            override val key: String?,
            override val message: String?,
            override val cause: Throwable?,
            override val errorData: JsonElement?
        ) : ClientError(code, key, errorData, message, cause)

        data class Forbidden(
            override val key: String?,
            override val message: String?,
            override val cause: Throwable?,
            override val errorData: JsonElement?
        ) : ClientError(403, key, errorData, message, cause)

        data class RateLimitReached(
            override val key: String?,
            override val message: String?,
            override val cause: Throwable?,
            override val errorData: JsonElement?
        ) : ClientError(429, key, errorData, message, cause)

        data class NotAcceptable(
            override val key: String?,
            override val message: String?,
            override val errorData: JsonElement?,
            override val cause: Throwable?
        ) : ClientError(406, key, errorData, message, cause)
    }

    data class NetworkError(override val message: String? = null, override val cause: Throwable? = null) :
        ApiCallError()

    data class InvalidDataError(override val message: String? = null, override val cause: Throwable? = null) :
        ApiCallError()
}
