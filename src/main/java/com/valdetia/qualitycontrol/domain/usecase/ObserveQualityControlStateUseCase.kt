/*
 * Exposes the settings store's rules property unchanged as the quality control state to observe.
 */
package com.valdetia.qualitycontrol.domain.usecase

import javax.inject.Inject

import app.state.SettingsStore

class ObserveQualityControlStateUseCase @Inject constructor(
    private val repository: SettingsStore
) {
    fun observeState() = repository.rules
}
