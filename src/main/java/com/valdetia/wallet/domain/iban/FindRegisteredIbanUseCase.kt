package com.valdetia.wallet.domain.iban

class FindRegisteredIbanUseCase(private val repository: IbanRepository) {
    /**
     * Find a registered IBAN along with the bank name and its verification requirement
     */
    suspend operator fun invoke(iban: String): RegisteredIban {
        // Takes a raw string rather than an Iban, so no checksum runs here.
        return repository.verifyIban(iban)
    }
}
