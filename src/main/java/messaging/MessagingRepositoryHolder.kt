/*
 * Holds an injected MessagingRepository as a single read-only property for constructor injection.
 */
package messaging

import com.valdetia.messaging.repository.domain.MessagingRepository

class MessagingRepositoryHolder @javax.inject.Inject constructor(
    val repository: MessagingRepository,
)
