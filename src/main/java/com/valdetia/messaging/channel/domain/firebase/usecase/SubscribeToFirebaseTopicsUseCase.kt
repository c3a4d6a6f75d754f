/*
 * Forwards the topic set to the repository and swallows ApiCallError, so a failed subscription
 * never reaches the caller; other exceptions still propagate.
 */
package com.valdetia.messaging.channel.domain.firebase.usecase

import com.valdetia.common.domain.ApiCallError
import javax.inject.Inject
import repository.FirebaseMessagingRepository

public class SubscribeToFirebaseTopicsUseCase @Inject constructor(
  private val firebaseMessagingRepository: FirebaseMessagingRepository,
) {
  public suspend fun subscribe(topics: Set<String>) {
    try {
      firebaseMessagingRepository.subscribeToTopics(topics)
    } catch (_: ApiCallError) {
    }
  }
}
