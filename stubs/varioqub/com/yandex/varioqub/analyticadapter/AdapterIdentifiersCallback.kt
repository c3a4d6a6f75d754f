// Stand-in for Varioqub (com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback), not served by the registry.
package com.yandex.varioqub.analyticadapter

interface AdapterIdentifiersCallback {
    fun onSuccess(deviceId: String)

    fun onError(errorMessage: String)
}
