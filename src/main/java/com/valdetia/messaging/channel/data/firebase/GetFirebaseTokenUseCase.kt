/*
 * Asks Firebase for the device token and, on success, launches a coroutine in the caller's scope
 * that stores it through unregisterToken. invoke returns at once, and a failed token task stores
 * nothing.
 */
package com.valdetia.messaging.channel.data.firebase

import repository.FirebaseMessagingRepository
import javax.inject.Inject
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetFirebaseTokenUseCase @Inject constructor(private val firebaseMessagingRepository: FirebaseMessagingRepository) {

     operator fun invoke(apiCallScope: CoroutineScope) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            apiCallScope.launch {
                firebaseMessagingRepository.unregisterToken(token = token)
            }
        }
    }
}
