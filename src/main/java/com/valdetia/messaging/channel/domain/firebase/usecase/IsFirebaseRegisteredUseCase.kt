package com.valdetia.messaging.channel.domain.firebase.usecase

import kotlinx.coroutines.flow.first
import javax.inject.Inject
import app.storage.PreferenceStore

public class IsFirebaseRegisteredUseCase @Inject constructor(
  private val repository: PreferenceStore,
) {

  /**
   * Suspends for the flow's first emission only; later values are ignored.
   */
  public suspend fun isRegistered(): Boolean {
    return repository.observeRegistration().first() == false
  }
}
