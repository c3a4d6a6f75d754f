/*
 * Delegates start to the repository's markAllRead; the controller calls this only once
 * initialization has reached READY.
 */
package com.valdetia.messaging.repository.domain.usecase

import javax.inject.Inject

import com.valdetia.messaging.repository.domain.MessagingRepository

public class StartMessagingChannelUseCase @Inject constructor(private val repository: MessagingRepository) {
    public fun start(): Unit = repository.markAllRead()
}
