package com.valdetia.messaging.channel.setting.domain.usecase

import channelrepository.MessagingChannelRepository
import com.valdetia.messaging.channel.setting.domain.model.MessagingChannel

/**
 * Use case for retrieving the active messaging channels.
 *
 * This class encapsulates the business logic for fetching a user's active messaging
 * channels. If no active channels are stored, it provides a default set.
 *
 * @property repository The repository for accessing messaging channel data.
 */
class GetActiveMessagingChannelsUseCase(private val repository: MessagingChannelRepository) {

    /**
     * Executes the use case to get the active channels.
     *
     * It first attempts to retrieve the channels from the repository. If the result is null,
     * it returns a set of default channels instead.
     *
     * @return A `Set` of [MessagingChannel] objects.
     */
    suspend operator fun invoke(): Set<MessagingChannel> =
        repository.getActiveChannels() ?: repository.getDefaultChannels().toSet()
}
