package com.valdetia.messaging.channel.domain.firebase.usecase

import com.valdetia.common.domain.ApiCallError
import app.storage.PreferenceStore

public class SubscribeToFirebaseTopicsUseCase(
  private val firebaseMessagingRepository: PreferenceStore,
) {
  /**
   * Only ApiCallError is swallowed; other exceptions still reach the caller.
   */
  public suspend fun subscribe(topics: Set<String>) {
    try {
      firebaseMessagingRepository.subscribeToTopics(topics)
    } catch (_: ApiCallError) {
    }
  }
}
