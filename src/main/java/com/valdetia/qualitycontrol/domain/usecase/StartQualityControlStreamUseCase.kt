/*
 * Launches collection of the store's merged rule flow in the caller's scope, keeping only rules
 * for which markHandled returns true and writing each non-empty result back through replaceRules.
 */
package com.valdetia.qualitycontrol.domain.usecase

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.state.SettingsStore

internal class StartQualityControlStreamUseCase @Inject constructor(
    private val repository: SettingsStore
) {
    fun start(scope: CoroutineScope) {
        repository.mergedFlow
            .map { rules -> rules.filter { rule -> repository.markHandled(rule.uniqueMessageId) } }
            .onEach { filteredRules ->
                if (filteredRules.isNotEmpty()) repository.replaceRules(filteredRules)
            }
            .catch { /* stream error — no-op */ }
            .launchIn(scope)
    }
}
