/*
 * Holds an injected MessagingRepositoryHolder under the property getActiveMessagingChannels.
 */
package messaging

class ChannelsUseCaseHolder @javax.inject.Inject constructor(
    val getActiveMessagingChannels: MessagingRepositoryHolder,
)
