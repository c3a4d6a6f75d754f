// Stand-in for Varioqub (com.yandex.varioqub.config.OnFetchCompleteListener), not served by the registry.
package com.yandex.varioqub.config

interface OnFetchCompleteListener {
    fun onSuccess()

    fun onError(message: String, error: FetchError)
}
