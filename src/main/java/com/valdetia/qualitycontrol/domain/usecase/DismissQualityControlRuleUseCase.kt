package com.valdetia.qualitycontrol.domain.usecase

import app.model3.Id
import app.state.SettingsStore

class DismissQualityControlRuleUseCase(
    private val repository: SettingsStore
) {
    /**
     * Forwards the rule's unique message id straight to the store.
     */
    fun dismiss(ruleUniqueMessageId: Id) {
        repository.dismiss(ruleUniqueMessageId)
    }
}
