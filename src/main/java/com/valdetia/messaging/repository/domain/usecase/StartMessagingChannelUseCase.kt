package com.valdetia.messaging.repository.domain.usecase

import com.valdetia.messaging.repository.domain.MessagingRepository

public class StartMessagingChannelUseCase(private val repository: MessagingRepository) {
    /**
     * ChannelsServiceControllerImpl calls this only when initialization is READY.
     */
    public fun start(): Unit = repository.markAllRead()
}
