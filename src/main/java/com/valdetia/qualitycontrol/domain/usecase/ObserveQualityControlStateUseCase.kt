package com.valdetia.qualitycontrol.domain.usecase

import app.state.SettingsStore

class ObserveQualityControlStateUseCase(
    private val repository: SettingsStore
) {
    /**
     * Passes the store's state stream through unchanged, with no filtering.
     */
    fun observeState() = repository.rules
}
