package com.valdetia.messaging.channel.data.firebase

import app.geo.DeliveryState
import app.geo.IncomingDataMessageDto
import app.notifications.ChannelConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import messaging2.fromMap

@Singleton
class FirebaseMessageChannel @Inject constructor() : ChannelConfig {
    /**
     * Capacity 0 with SUSPEND makes this a rendezvous channel. Each send waits until a collector
     * takes the message, and waits indefinitely if nobody collects.
     */
    val channel = Channel<IncomingDataMessageDto>(0, BufferOverflow.SUSPEND)
    val messages: Flow<IncomingDataMessageDto> = channel.receiveAsFlow()

    override fun observeMessages(): Flow<IncomingDataMessageDto> = messages

    suspend fun sendMessage(map: Map<String, String>) {
        // Every message is tagged as delivered over FCM before it is handed over.
        channel.send(map.fromMap(DeliveryState.Fcm))
    }
}
