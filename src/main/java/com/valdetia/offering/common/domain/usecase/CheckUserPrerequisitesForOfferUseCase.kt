/*
 * Reports whether the user may receive offers by requiring three conditions in turn: online,
 * logged in, and a block state equal to ACTIVE.
 */
package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import account.model.LogInState
import app.blockstate.UserBlockRepository
import com.valdetia.account.domain.usecase.GetUserLogInStateUseCase
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import kotlinx.coroutines.flow.first

class CheckUserPrerequisitesForOfferUseCase @Inject constructor(
    private val getUserLogInState: GetUserLogInStateUseCase,
    private val getBikerOnlineStatusStream: GetBikerOnlineStatusStreamUseCase,
    private val userBlockingStateRepository: UserBlockRepository,
) {

    suspend operator fun invoke(): Boolean {
        // Only the first value from the online status stream is taken, so this suspends until one
        // is emitted and reflects that snapshot, not later changes.
        val isUserOnline = getBikerOnlineStatusStream().first()
        return if (isUserOnline) {
            // Login state is fetched only for an online user, and block state only for a logged-in
            // one; every other login state yields false.
            val userLogInstate = getUserLogInState()
            if (userLogInstate is LogInState.LoggedIn) {
                userBlockingStateRepository.clearBlockState() == UserBlockState.ACTIVE
            } else {
                false
            }
        } else {
            false
        }
    }
}
