/*
 * Returns the repository's registered IBAN; a null from the repository passes straight through.
 */
package com.valdetia.wallet.domain.iban

import javax.inject.Inject

class GetRegisteredIbanUseCase @Inject constructor(
    private val repository: IbanRepository
) {
    suspend operator fun invoke(): RegisteredIban? {
        return repository.getRegisteredIban()
    }
}
