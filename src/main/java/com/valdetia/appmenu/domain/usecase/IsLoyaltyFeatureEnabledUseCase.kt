package com.valdetia.appmenu.domain.usecase

import javax.inject.Inject

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import app.config.feature2.LoyaltyConfig

/**
 * UseCase to check whether the loyalty feature is enabled in the remote config.
 */
class IsLoyaltyFeatureEnabledUseCase @Inject constructor(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
) {
    /**
     * Any loyaltyConfig value other than LoyaltyConfig.Enable reports the feature as disabled.
     */
    suspend operator fun invoke(): Boolean = getRemoteConfigUseCase.fetch().loyaltyConfig is LoyaltyConfig.Enable
}
