package com.valdetia.biker.domain

import account.model.UserAccount
import com.valdetia.account.domain.usecase.UserLoginStateStream
import com.valdetia.tracking.domain.usecase.UserOnlineStateStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class GetIsBikerLoggedInAndOnlineStreamUseCase(
    private val userOnlineStateStream: UserOnlineStateStream,
    private val userLoginStateStream: UserLoginStateStream,
) {
    /**
     * Emits only after both streams have emitted once; distinctUntilChanged drops repeated values,
     * so collectors see only real changes.
     */
    operator fun invoke(): Flow<Boolean> =
        combine(userLoginStateStream.stream(), userOnlineStateStream.stream()) { account: UserAccount?, isOnline: Boolean ->
            account != null && isOnline
        }.distinctUntilChanged()
}
