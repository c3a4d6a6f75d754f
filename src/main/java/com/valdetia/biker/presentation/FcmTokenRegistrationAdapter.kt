package com.valdetia.biker.presentation

import account.model.UserAccount

// Adapts the Pair constructor for use as a combine transform.
object FcmTokenRegistrationAdapter {
    /**
     * Suspending to match combine's transform; the account may be null.
     */
    suspend fun invoke(
        account: Boolean,
        result: UserAccount?
    ) = Pair(account, result)
}
