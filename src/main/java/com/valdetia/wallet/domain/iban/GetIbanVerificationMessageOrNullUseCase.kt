/*
 * Looks up the registered IBAN and returns its verification message, or null when there is no
 * registered IBAN or its status needs no action.
 */
package com.valdetia.wallet.domain.iban

import javax.inject.Inject

class GetIbanVerificationMessageOrNullUseCase @Inject constructor(
    private val repository: IbanRepository
) {
    suspend operator fun invoke(): IbanVerificationMessage? =
        repository.getRegisteredIban()?.toVerificationMessage()

    private fun RegisteredIban.toVerificationMessage(): IbanVerificationMessage? =
        when (verificationStatus) {
            // Neither state carries a message. Pending and Overdue each carry their own message.
            VerificationStatus.NotRequired, VerificationStatus.Verified -> null
            is VerificationStatus.Pending -> verificationStatus.message
            is VerificationStatus.Overdue -> verificationStatus.message
        }
}
