/*
 * Sends the token for the current user, whose id is parsed with Id.fromString.
 */
package com.valdetia.messaging.channel.domain.firebase.usecase

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import javax.inject.Inject
import app.model3.Id
import repository.FirebaseMessagingRepository

public class RegisterFirebaseTokenUseCase @Inject constructor(
  private val repository: FirebaseMessagingRepository,
  private val getUserIdUseCase: GetUserIdUseCase,
) {
  public suspend fun register(token: String) {
    // Without a user id nothing is sent; request failures propagate to the caller, where
    // UpdateFirebaseTokenUseCase catches ApiCallError.
    val userId = getUserIdUseCase.invoke() ?: return
    repository.sendRegistrationRequest(Id.fromString(userId), token)
  }
}
