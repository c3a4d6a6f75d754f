/*
 * Sends the repository's token for registration, but only when the daily check reports it is due
 * and a token is present.
 */
package com.valdetia.messaging.channel.domain.firebase.usecase

import repository.FirebaseMessagingRepository
import javax.inject.Inject

public class SentFirebaseTokenDailyRegistrationUseCase @Inject constructor(
  private val firebaseMessagingRepository: FirebaseMessagingRepository,
  private val isDailyTokenRegistrationRequired: IsDailyTokenRegistrationRequiredUseCase,
  private val registerFirebaseTokenUseCase: RegisterFirebaseTokenUseCase,
) {

  public suspend fun sendDailyRegistration() {
    // Checking first avoids reading or sending the token when nothing is due.
    if (!isDailyTokenRegistrationRequired.isRequired()) return
    val token = firebaseMessagingRepository.getToken() ?: return
    registerFirebaseTokenUseCase.register(token)
  }
}
