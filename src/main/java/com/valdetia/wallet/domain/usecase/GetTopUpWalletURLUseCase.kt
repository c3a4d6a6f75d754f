package com.valdetia.wallet.domain.usecase

import app.data.source.SyncSource
import account.model.UserAccount
import com.valdetia.common.domain.ApiCallError

class GetTopUpWalletURLUseCase(
    private val userAccountRepository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(amount: Double): String {
        // A fresh account is fetched each call; no account is treated as unauthorized.
        return userAccountRepository.refresh()?.let {
            "https://wallet.payments.example/v2/payment/top_up?bikerId=${it.userId.value}&phoneNumber=${it.phoneNumber.value}&amount=${amount}"
        } ?: throw ApiCallError.ClientError.Unauthorized(null, null, null)
    }
}
