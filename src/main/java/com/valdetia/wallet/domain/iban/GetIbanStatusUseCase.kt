package com.valdetia.wallet.domain.iban

class GetIbanStatusUseCase(
    private val repository: IbanRepository
) {
    /**
     * Returns the repository result as is, including null.
     */
    suspend operator fun invoke(): RegisteredIban? {
        return repository.removeIban()
    }
}
