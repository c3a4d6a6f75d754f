package messaging

/**
 * The getActiveMessagingChannels property holds a MessagingRepositoryHolder, not a function.
 */
class ActiveChannelsUseCaseHolder(
    val getActiveMessagingChannels: MessagingRepositoryHolder,
)
