package com.valdetia.wallet.domain.iban

import javax.inject.Inject
import app.model3.Currency

class GetIbanStatusUseCase @Inject constructor(
    private val repository: IbanRepository
) {
    /**
     * Returns the fee charged to verify an IBAN, as the repository gives it.
     */
    suspend operator fun invoke(): Currency {
        return repository.getVerificationFee()
    }
}
