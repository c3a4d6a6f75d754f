package com.valdetia.wallet.domain.iban

import app.model3.Currency

/**
 * The biker's registered IBAN: its verification, registration and the fee charged to verify it.
 */
interface IbanRepository {

    suspend fun verifyAndRegisterIban(iban: Iban): IbanVerificationResult

    suspend fun registerIban(iban: Iban): RegisteredIban

    suspend fun getRegisteredIban(): RegisteredIban?

    suspend fun getVerificationFee(): Currency
}
