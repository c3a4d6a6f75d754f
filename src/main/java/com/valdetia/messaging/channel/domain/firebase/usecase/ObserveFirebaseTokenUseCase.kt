/*
 * Passes the repository's registration-required flow through unchanged, so each collector receives
 * its Boolean values as the repository emits them.
 */
package com.valdetia.messaging.channel.domain.firebase.usecase

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import repository.FirebaseMessagingRepository

public class ObserveFirebaseTokenUseCase @Inject constructor(
  private val repository: FirebaseMessagingRepository,
) {
  public fun observe(): Flow<Boolean> {
    return repository.isTokenRegistrationRequired()
  }
}
