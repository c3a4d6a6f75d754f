package com.valdetia.wallet.domain.usecase

import javax.inject.Inject
import walletdata.WalletRepository

/**
 * Returns `true` if the credit-details tooltip should be shown.
 *
 * Conditions:
 * 1. The show flag is set.
 * 2. The user has NOT already dismissed the tooltip.
 */
class ShouldShowCreditDetailsTooltipUseCase @Inject constructor(
    private val repository: WalletRepository
) {
    suspend operator fun invoke(): Boolean {
        // Both values are read even when the backend flag is false, since neither read is skipped.
        val backendFlag = repository.shouldShowCreditDetailsTooltip()
        val alreadyDismissed = repository.isCreditDetailsTooltipDismissed()
        return backendFlag && !alreadyDismissed
    }
}
