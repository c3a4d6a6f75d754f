/*
 * Builds a top-up link for a given amount from freshly refreshed account data, and throws
 * Unauthorized when no account is available.
 */
package com.valdetia.wallet.domain.usecase

import app.data.source.SyncSource
import account.model.UserAccount
import com.valdetia.common.domain.ApiCallError
import javax.inject.Inject

class GetTopUpWalletURLUseCase @Inject constructor(
    private val userAccountRepository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(amount: Double): String {
        // The refresh result is cast to a nullable UserAccount, so a null result throws instead of
        // building the link. The amount uses Double's own text form, so 5.0 becomes "amount=5.0".
        return (userAccountRepository.refresh() as UserAccount?)?.let {
            "https://wallet.payments.example/v2/payment/top_up?bikerId=${it.id.value}&phoneNumber=${it.phoneNumber.value}&amount=${amount}"
        } ?: throw ApiCallError.ClientError.Unauthorized(null, null, null)
    }
}
