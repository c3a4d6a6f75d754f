/*
 * Holds an injected MessagingRepositoryHolder under the property getActiveMessagingChannels.
 */
package messaging

import javax.inject.Inject

class ActiveChannelsUseCaseHolder @Inject constructor(
    val getActiveMessagingChannels: MessagingRepositoryHolder,
)
