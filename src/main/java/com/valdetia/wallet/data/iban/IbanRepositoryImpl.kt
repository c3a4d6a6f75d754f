/*
 * Registers and verifies IBANs through the remote API and serves stored IBAN info from one
 * in-memory cache. Each submission clears the cache so the next read refetches; reads go through
 * getInfo, which fills it under a mutex. Ownership-mismatch client errors become a result instead
 * of propagating.
 */
package com.valdetia.wallet.data.iban

import javax.inject.Inject
import javax.inject.Singleton
import com.valdetia.common.domain.ApiCallError
import com.valdetia.wallet.domain.iban.Iban
import com.valdetia.wallet.domain.iban.IbanRepository
import com.valdetia.wallet.domain.iban.IbanVerificationResult
import com.valdetia.wallet.domain.iban.RegisteredIban
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.model3.Currency

@Singleton
internal class IbanRepositoryImpl @Inject constructor(
    private val ibanService: IbanVerificationApi,
    private val registeredIbanParser: IbanDtoMapper,
) : IbanRepository {

    private val mutex = Mutex()
    private var cachedInfo: IbanInfoDto? = null

    override suspend fun verifyAndRegisterIban(iban: Iban): IbanVerificationResult {
        return try {
            val response = ibanService.submitBikerIban(iban.toDto())
            // Evicted before the flag check, so stale info is dropped even when a missing flag
            // then throws.
            evictCachedIban()
            val isChargedForVerification = response.isChargedForVerification
                ?: throw ApiCallError.InvalidDataError("Verification result is required")
            // Not charged means already verified: false gives previouslyVerified = true.
            IbanVerificationResult.Verified(previouslyVerified = !isChargedForVerification)
        } catch (error: ApiCallError.ClientError) {
            // Other client errors are rethrown unchanged.
            if (error.isBikerMismatch()) IbanVerificationResult.OwnershipMismatch else throw error
        }
    }

    override suspend fun registerIban(iban: Iban): RegisteredIban {
        ibanService.submitBikerIban(iban.toDto())
        evictCachedIban()
        // After eviction this read refetches the info from the API.
        return getRegisteredIban()
            ?: throw ApiCallError.InvalidDataError("Registered IBAN is required after registration")
    }

    override suspend fun getRegisteredIban(): RegisteredIban? =
        registeredIbanParser.toIbanInfo(getInfo())

    override suspend fun getVerificationFee(): Currency = Currency(
        (getInfo().verificationFee ?: throw ApiCallError.InvalidDataError("Verification fee is required"))
            .toDouble(),
    )

    private suspend fun evictCachedIban() {
        mutex.withLock { cachedInfo = null }
    }

    // Returns the cached info if present; otherwise loads it once under the lock and caches it.
    private suspend fun getInfo(): IbanInfoDto = cachedInfo ?: mutex.withLock {
        // Rechecked inside the lock so callers that were waiting on it reuse the first fetch
        // instead of each calling the API.
        cachedInfo ?: ibanService.fetchIbanVerificationInfo().data
            ?.also { cachedInfo = it }
            ?: throw ApiCallError.InvalidDataError("Iban info is required")
    }

    private fun ApiCallError.ClientError.isBikerMismatch(): Boolean = key == "IBAN_BIKER_MISMATCH"
}
