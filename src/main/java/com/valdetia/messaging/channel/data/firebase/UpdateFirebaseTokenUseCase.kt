/*
 * Registers the device's current messaging token with the backend and the push client only when it
 * differs from the last saved token, and then stores it as saved. The save runs last, so a
 * registration that fails with an API error leaves the old token stored, and the next call tries
 * again.
 */
package com.valdetia.messaging.channel.data.firebase

import com.valdetia.account.domain.usecase.GetUserAccountUseCase
import javax.inject.Inject
import com.valdetia.common.domain.ApiCallError
import gj.FirebaseMessagingRepository
import hj.WebEngageClient
import javax.inject.Provider

internal class UpdateFirebaseTokenUseCase @Inject constructor(
    private val getUserAccountUseCase: GetUserAccountUseCase,
    private val firebaseMessagingRepository: FirebaseMessagingRepository,
    private val webEngageClientRepository: Provider<WebEngageClient>,
) {

    suspend operator fun invoke() {
        // Without a token there is nothing to register.
        val deviceToken = firebaseMessagingRepository.getToken() ?: return

        try {
            if (isSameToken(deviceToken)) return

            registerFcmToken(deviceToken)
            webEngageClientRepository.get().setPushToken(deviceToken)
            firebaseMessagingRepository.saveToken(deviceToken)
        } catch (e: ApiCallError) {
            // API errors are ignored.
        }
    }

    private suspend fun isSameToken(newToken: String): Boolean {
        return firebaseMessagingRepository.getSavedToken() == newToken
    }

    private suspend fun registerFcmToken(newToken: String) {
        // The user account id is sent along with the token.
        val offerId = getUserAccountUseCase.invoke().id

        firebaseMessagingRepository.registerToken(offerId, newToken)
    }
}
