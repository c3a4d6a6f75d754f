/*
 * Returns true only when an IBAN is registered and its verification status is not Overdue.
 */
package com.valdetia.wallet.domain.iban

import javax.inject.Inject

class IsIbanEligibleForCashOutUseCase @Inject constructor(
    private val repository: IbanRepository
) {
    suspend operator fun invoke(): Boolean {
        val status = repository.getRegisteredIban()?.verificationStatus
        return status !is VerificationStatus.Overdue && status != null
    }
}
