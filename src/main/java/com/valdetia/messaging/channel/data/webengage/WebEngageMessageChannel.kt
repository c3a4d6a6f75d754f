package com.valdetia.messaging.channel.data.webengage

import app.geo.IncomingDataMessageDto
import app.notifications.ChannelConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
class WebEngageMessageChannel @Inject constructor() : ChannelConfig {
    /**
     * Buffer of 100 with DROP_OLDEST. Sends never suspend, and once 100 items are waiting the
     * oldest one is discarded.
     */
    val channel = Channel<IncomingDataMessageDto>(100, BufferOverflow.DROP_OLDEST)
    val messages: Flow<IncomingDataMessageDto> = channel.receiveAsFlow()

    override fun observeMessages(): Flow<IncomingDataMessageDto> = messages
}
