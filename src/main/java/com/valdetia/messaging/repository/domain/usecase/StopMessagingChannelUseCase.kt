/*
 * Delegates stop to the repository's clearMessages; afterwards the controller blocks start until
 * the next initialization.
 */
package com.valdetia.messaging.repository.domain.usecase

import javax.inject.Inject

import com.valdetia.messaging.repository.domain.MessagingRepository

public class StopMessagingChannelUseCase @Inject constructor(private val repository: MessagingRepository) {
    public fun stop(): Unit = repository.clearMessages()
}
