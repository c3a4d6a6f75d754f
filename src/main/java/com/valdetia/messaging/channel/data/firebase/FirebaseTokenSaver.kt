package com.valdetia.messaging.channel.data.firebase

import repository.FirebaseMessagingRepository

class FirebaseTokenSaver(private val firebaseMessagingRepository: FirebaseMessagingRepository) {

    suspend fun saveToken(token: String) {
        // Delegates straight to the repository; no state is kept here.
        firebaseMessagingRepository.unregisterToken(token = token)
    }
}
