package com.valdetia.wallet.domain.iban

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase

class GetInstantCashOutEligibleBanksUseCase(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
) {
    /**
     * Null when instant cash-out is switched off in remote config.
     */
    suspend operator fun invoke(): Set<String>? {
        return getRemoteConfigUseCase.fetch()
            .instantCashOutConfig
            .takeIf { it.isEnable }
            ?.eligibleBanks
    }
}
