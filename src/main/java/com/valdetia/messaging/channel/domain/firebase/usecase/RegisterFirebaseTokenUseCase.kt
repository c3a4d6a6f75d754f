package com.valdetia.messaging.channel.domain.firebase.usecase

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import javax.inject.Inject
import app.storage.PreferenceStore

public class RegisterFirebaseTokenUseCase @Inject constructor(
  private val repository: PreferenceStore,
  private val getUserIdUseCase: GetUserIdUseCase,
) {
  /**
   * Without a user id this returns silently; callers see no error.
   */
  public suspend fun register(token: String) {
    val userId = getUserIdUseCase.invoke() ?: return
    repository.register(userId, token)
  }
}
