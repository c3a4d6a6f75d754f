/*
 * Passes the IBAN to the repository's verifyAndRegisterIban and returns its IbanVerificationResult
 * unchanged.
 */
package com.valdetia.wallet.domain.iban

import javax.inject.Inject

class SubmitIbanUseCase @Inject constructor(private val repository: IbanRepository) {
    suspend operator fun invoke(iban: Iban): IbanVerificationResult {
        return repository.verifyAndRegisterIban(iban)
    }
}
