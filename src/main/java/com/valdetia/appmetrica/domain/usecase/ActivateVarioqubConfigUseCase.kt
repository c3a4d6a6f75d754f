package com.valdetia.appmetrica.domain.usecase

import com.valdetia.appmetrica.activateConfigAwait
import com.yandex.varioqub.config.Varioqub

class ActivateVarioqubConfigUseCase {

    /**
     * Suspends until Varioqub reports the fetched config as activated.
     */
    suspend fun refresh() {
        Varioqub.activateConfigAwait()
    }
}
