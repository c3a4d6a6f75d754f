package com.valdetia.wallet.domain.iban

class IsIbanEligibleForCashOutUseCase(
    private val repository: IbanRepository
) {
    suspend operator fun invoke(): Boolean {
        val status = repository.getRegisteredIban()?.verificationStatus
        // False with no registered IBAN or when Overdue; NotRequired, Verified and Pending pass.
        return status !is VerificationStatus.Overdue && status != null
    }
}
