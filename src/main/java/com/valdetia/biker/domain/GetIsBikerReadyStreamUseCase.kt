/*
 * Emits whether the biker is ready. The value is true only while a user account is present and the
 * online status is true; it is recomputed whenever either stream emits, and repeated values are
 * suppressed.
 */
package com.valdetia.biker.domain

import account.model.UserAccount
import javax.inject.Inject
import com.valdetia.account.domain.usecase.ObserveUserAccountUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class GetIsBikerReadyStreamUseCase @Inject constructor(
    private val userOnlineStateStream: GetBikerOnlineStatusStreamUseCase,
    private val userLoginStateStream: ObserveUserAccountUseCase
) {
    /**
     * combine emits nothing until both streams have produced at least one value.
     */
    operator fun invoke(): Flow<Boolean> =
        userLoginStateStream.getUserAccountFlow()
            .combine(userOnlineStateStream()) { account: UserAccount?, isOnline: Boolean ->
                account != null && isOnline
            }.distinctUntilChanged()
}
