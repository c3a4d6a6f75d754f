package com.valdetia.messaging.channel.domain.firebase.usecase

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import app.storage.PreferenceStore

public class ObserveFirebaseTokenUseCase @Inject constructor(
  private val repository: PreferenceStore,
) {
  /**
   * Exposes the same flow that IsFirebaseRegisteredUseCase reads once.
   */
  public fun observe(): Flow<Boolean> {
    return repository.observeRegistration()
  }
}
