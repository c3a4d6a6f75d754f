package com.valdetia.wallet.domain.iban

class SubmitIbanUseCase(private val repository: IbanRepository) {
    suspend operator fun invoke(iban: String): RegisteredIban {
        // Takes a raw string rather than an Iban, so no checksum runs here.
        return repository.registerIban(iban)
    }
}
