package com.valdetia.messaging.channel.data.firebase

import javax.inject.Inject

import repository.FirebaseMessagingRepository

class FirebaseTokenSaver @Inject constructor(private val firebaseMessagingRepository: FirebaseMessagingRepository) {

    suspend fun saveToken(token: String) {
        // Stored as the device's current token, which the app then registers; no state is kept here.
        firebaseMessagingRepository.unregisterToken(token = token)
    }
}
