/*
 * Fetches remote config and returns the instant cash-out eligible banks, or null when that config
 * is disabled.
 */
package com.valdetia.wallet.domain.iban

import app.content.InstantCashOutEligibleBanks
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import javax.inject.Inject

class GetInstantCashOutEligibleBanksUseCase @Inject constructor(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
) {
    suspend operator fun invoke(): InstantCashOutEligibleBanks? {
        // takeIf yields null when isEnable is false, which skips eligibleBanks.
        return getRemoteConfigUseCase.fetch()
            .instantCashOutConfig
            .takeIf { it.isEnable }
            ?.eligibleBanks
    }
}
