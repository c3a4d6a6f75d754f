/*
 * Answers whether the current wallet can cover a verification fee. It fetches the wallet and the
 * fee in sequence, then leaves the decision to the wallet's canAffordVerificationFee extension.
 */
package com.valdetia.wallet.domain.usecase

import javax.inject.Inject
import com.valdetia.wallet.domain.iban.GetIbanStatusUseCase
import com.valdetia.wallet.domain.model.wallet.canAffordVerificationFee

class CanWalletAffordVerificationFeeUseCase @Inject constructor(
    private val getWallet: GetWalletUseCase,
    private val getIbanVerificationFee: GetIbanStatusUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val wallet = getWallet()
        // Whatever GetIbanStatusUseCase returns is passed to canAffordVerificationFee unchanged.
        val verificationFee = getIbanVerificationFee()
        return wallet.canAffordVerificationFee(verificationFee)
    }
}
