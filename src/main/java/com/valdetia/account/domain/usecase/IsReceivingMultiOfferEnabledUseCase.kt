package com.valdetia.account.domain.usecase

import account.model.UserAccount
import app.data.source.SyncSource
import javax.inject.Inject

class IsReceivingMultiOfferEnabledUseCase @Inject constructor(
    private val repository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(): Boolean {
        // Reads the biker's stored multi-offer switch, the flag SetRememberMeUseCase writes.
        return repository.isEnabled() as Boolean
    }
}
