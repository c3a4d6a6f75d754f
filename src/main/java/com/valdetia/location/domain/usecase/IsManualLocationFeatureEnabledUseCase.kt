package com.valdetia.location.domain.usecase

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase

class IsManualLocationFeatureEnabledUseCase(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase
){
    suspend operator fun invoke(): Boolean {
        // Comparing with true makes a null isEnabled count as disabled.
        val isEnabled = getRemoteConfigUseCase.fetch().selfDeclarationConfig.isEnabled == true
        return isEnabled
    }
}
