/*
 * Returns the stored active channels, or the repository's default channels when none are stored.
 */
package com.valdetia.messaging.repository.channel

class GetActiveMessagingChannelsUseCase(private val repository: MessagingChannelRepository) {

    suspend operator fun invoke(): Set<MessagingChannel> {
        return repository.getActiveChannels() ?: repository.getDefaultChannels().toSet()
    }
}
