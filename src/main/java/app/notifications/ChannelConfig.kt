package app.notifications

import app.geo.IncomingDataMessageDto
import kotlinx.coroutines.flow.Flow

/**
 * One source of incoming data messages (MQTT, FCM, WebEngage, Herald polling, test); the messaging
 * repository merges the messages of every channel.
 */
interface ChannelConfig {
    fun observeMessages(): Flow<IncomingDataMessageDto>
}
