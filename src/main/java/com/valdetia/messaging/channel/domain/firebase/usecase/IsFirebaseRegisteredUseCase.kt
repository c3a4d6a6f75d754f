/*
 * Reports registered only when the first value of the repository's registration-required flow is
 * false, suspending until that flow emits.
 */
package com.valdetia.messaging.channel.domain.firebase.usecase

import kotlinx.coroutines.flow.first
import javax.inject.Inject
import repository.FirebaseMessagingRepository

public class IsFirebaseRegisteredUseCase @Inject constructor(
  private val repository: FirebaseMessagingRepository,
) {

  public suspend fun isRegistered(): Boolean {
    return repository.isTokenRegistrationRequired().first() == false
  }
}
