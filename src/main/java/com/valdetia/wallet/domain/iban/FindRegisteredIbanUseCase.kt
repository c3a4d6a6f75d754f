package com.valdetia.wallet.domain.iban

import javax.inject.Inject

class FindRegisteredIbanUseCase @Inject constructor(private val repository: IbanRepository) {
    /**
     * Find a registered IBAN along with the bank name and its verification requirement
     */
    suspend operator fun invoke(iban: Iban): RegisteredIban {
        return repository.registerIban(iban)
    }
}
