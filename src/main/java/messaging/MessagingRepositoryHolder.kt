package messaging

import repository.MessagingRepository

/**
 * Holds one MessagingRepository and adds no behavior of its own.
 */
class MessagingRepositoryHolder(
    val repository: MessagingRepository,
)
