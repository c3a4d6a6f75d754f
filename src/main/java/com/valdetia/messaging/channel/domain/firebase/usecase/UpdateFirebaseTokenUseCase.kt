/*
 * Registers a new token, then fetches details for it, then saves it, stopping at the first step
 * that throws ApiCallError.
 */
package com.valdetia.messaging.channel.domain.firebase.usecase

import com.valdetia.common.domain.ApiCallError
import javax.inject.Inject
import delivery.items.repository.ItemsRepository
import repository.FirebaseMessagingRepository

public class UpdateFirebaseTokenUseCase @Inject constructor(
  private val registerFirebaseTokenUseCase: RegisterFirebaseTokenUseCase,
  private val firebaseMessagingRepository: FirebaseMessagingRepository,
  private val webEngageClientRepository: ItemsRepository,
) {

  public suspend fun update() {
    val token = firebaseMessagingRepository.getToken() ?: return
    val isStoredToken = isSameToken(token)
    // A token equal to getStoredToken ends the update before any request is made.
    if (isStoredToken) return
    try {
      registerToken(token)
    } catch (_: ApiCallError) {
      return
    }
    try {
      webEngageClientRepository.fetchDetails(token)
    } catch (_: ApiCallError) {
      return
    }
    // Saving last means saveToken only runs after registration and the details fetch have both
    // succeeded.
    try {
      firebaseMessagingRepository.saveToken(token)
    } catch (_: ApiCallError) {
    }
  }

  private suspend fun isSameToken(token: String): Boolean {
    val storedToken = firebaseMessagingRepository.getStoredToken()
    return token == storedToken
  }

  private suspend fun registerToken(token: String) {
    registerFirebaseTokenUseCase.register(token)
  }
}
