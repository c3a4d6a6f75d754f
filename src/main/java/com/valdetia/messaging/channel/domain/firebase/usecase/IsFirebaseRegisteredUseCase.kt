package com.valdetia.messaging.channel.domain.firebase.usecase

import kotlinx.coroutines.flow.first
import app.storage.PreferenceStore

public class IsFirebaseRegisteredUseCase(
  private val repository: PreferenceStore,
) {

  /**
   * Suspends for the flow's first emission only; later values are ignored.
   */
  public suspend fun isRegistered(): Boolean {
    return repository.observeRegistration().first() == false
  }
}
