package messaging

/**
 * Same shape as ActiveChannelsUseCaseHolder: one MessagingRepositoryHolder and nothing else.
 */
class ChannelsUseCaseHolder(
    val getActiveMessagingChannels: MessagingRepositoryHolder,
)
