package com.valdetia.messaging.channel.data.firebase

import javax.inject.Inject

import repository.FirebaseMessagingRepository

class FirebaseTokenSaver @Inject constructor(private val firebaseMessagingRepository: FirebaseMessagingRepository) {

    suspend fun saveToken(token: String) {
        // Delegates straight to the repository; no state is kept here.
        firebaseMessagingRepository.saveToken(token = token)
    }
}
