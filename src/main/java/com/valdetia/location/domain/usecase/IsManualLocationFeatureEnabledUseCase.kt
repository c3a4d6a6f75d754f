/*
 * Reads the self-declaration flag from a freshly fetched remote config. The == true comparison
 * turns a null isEnabled into false.
 */
package com.valdetia.location.domain.usecase

import javax.inject.Inject
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase

class IsManualLocationFeatureEnabledUseCase @Inject constructor(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase
){
    suspend operator fun invoke(): Boolean {
        val isEnabled = getRemoteConfigUseCase.fetch().selfDeclarationConfig.isEnabled == true
        return isEnabled
    }
}
