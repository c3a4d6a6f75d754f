/*
 * Merges the account stream and the biker online-status stream into one flag. The flag is true
 * only while an account is present and the biker is online.
 */
package com.valdetia.biker.domain

import account.model.UserAccount
import com.valdetia.account.domain.usecase.ObserveUserAccountUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class GetIsBikerLoggedInAndOnlineStreamUseCase(
    private val userOnlineStateStream: GetBikerOnlineStatusStreamUseCase,
    private val userLoginStateStream: ObserveUserAccountUseCase,
) {
    /**
     * combine emits nothing until both streams have emitted once. distinctUntilChanged then drops
     * repeats, so an account update while the biker stays online emits no second true.
     */
    operator fun invoke(): Flow<Boolean> =
        combine(userLoginStateStream.getUserAccountFlow(), userOnlineStateStream()) { account: UserAccount?, isOnline: Boolean ->
            account != null && isOnline
        }.distinctUntilChanged()
}
