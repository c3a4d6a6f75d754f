package ps

import app.notifications.ChannelConfig

/**
 * Gives every messaging channel of the app, in a fixed order.
 */
fun interface MessagingChannelsProvider {
    fun get(): List<ChannelConfig>
}
