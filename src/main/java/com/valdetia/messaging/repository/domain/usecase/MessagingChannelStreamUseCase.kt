/*
 * Exposes the repository's message flow narrowed to the requested notification types, so
 * collectors see only messages whose type matches one of the arguments.
 */
package com.valdetia.messaging.repository.domain.usecase

import app.messaging.DataMessage
import javax.inject.Inject
import com.valdetia.messaging.repository.domain.MessagingRepository
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

public class MessagingChannelStreamUseCase @Inject constructor(
    private val repository: MessagingRepository,
) {
    // An empty filter lets every message through
    public operator fun invoke(vararg notificationTypeFilter: NotificationType): Flow<DataMessage> {
        // Each emitted message is checked against the arguments; for example, invoke(BANNER) drops
        // an ORDER_UPDATE message.
        return repository.observeMessages().filter { message ->
            notificationTypeFilter.isEmpty() || notificationTypeFilter.any { it == message.messageType }
        }
    }
}
