/*
 * Removes one quality control rule, identified by its unique message id, from the settings store.
 */
package com.valdetia.qualitycontrol.domain.usecase

import app.model3.Id
import app.state.SettingsStore
import javax.inject.Inject

class DismissQualityControlRuleUseCase @Inject constructor(
    private val repository: SettingsStore
) {
    fun dismiss(ruleUniqueMessageId: Id) {
        repository.removeRule(ruleUniqueMessageId)
    }
}
