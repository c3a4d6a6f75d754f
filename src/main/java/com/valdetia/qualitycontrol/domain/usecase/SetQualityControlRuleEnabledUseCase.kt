/*
 * Sets one quality control rule on or off in the settings store by its unique message id.
 */
package com.valdetia.qualitycontrol.domain.usecase

import app.model3.Id
import app.state.SettingsStore
import javax.inject.Inject

class SetQualityControlRuleEnabledUseCase @Inject constructor(
    private val repository: SettingsStore
) {
    fun setEnabled(enabled: Boolean, ruleUniqueMessageId: Id) {
        repository.updateRuleState(enabled, ruleUniqueMessageId)
    }
}
