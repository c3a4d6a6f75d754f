package com.valdetia.wallet.domain.iban

class SubmitIbanUseCase(private val repository: IbanRepository) {
    suspend operator fun invoke(iban: Iban): IbanVerificationResult {
        return repository.verifyAndRegisterIban(iban)
    }
}
