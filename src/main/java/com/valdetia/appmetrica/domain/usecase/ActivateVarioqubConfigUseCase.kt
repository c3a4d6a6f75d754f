package com.valdetia.appmetrica.domain.usecase

import com.valdetia.appmetrica.activateConfigAwait
import com.yandex.varioqub.config.Varioqub
import javax.inject.Inject

class ActivateVarioqubConfigUseCase @Inject constructor() {

    /**
     * Suspends until Varioqub reports the fetched config as activated.
     */
    suspend fun refresh() {
        Varioqub.activateConfigAwait()
    }
}
