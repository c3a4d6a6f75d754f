package channelrepository

import com.valdetia.messaging.channel.setting.domain.model.MessagingChannel

/**
 * The messaging channels the app listens on: the ones the user chose, or the defaults when no
 * choice is stored.
 */
interface MessagingChannelRepository {

    /**
     * The stored active channels, or null when nothing readable is stored; a stored empty set is
     * returned as it is.
     */
    suspend fun getActiveChannels(): Set<MessagingChannel>?

    /**
     * The channels to use when no active channels are stored.
     */
    fun getDefaultChannels(): List<MessagingChannel>
}
