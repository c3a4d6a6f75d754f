/*
 * Signals a failed Varioqub fetch and keeps the library's FetchError with the message.
 */
package com.valdetia.appmetrica.domain.usecase

import com.yandex.varioqub.config.FetchError

internal class FetchConfigException(
    message: String,
    private val error: FetchError,
) : Exception(message)
