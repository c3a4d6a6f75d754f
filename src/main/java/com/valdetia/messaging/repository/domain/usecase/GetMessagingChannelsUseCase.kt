/*
 * Returns the repository's pending notifications as a list whose element type is not specified.
 */
package com.valdetia.messaging.repository.domain.usecase

import com.valdetia.messaging.repository.domain.NotificationRepository
import javax.inject.Inject

class GetMessagingChannelsUseCase @Inject constructor(
    private val repository:NotificationRepository
    ) {

    /**
     * Because of the star projection, callers must cast elements before using them.
     */
    fun getChannels():List<*> {
        return repository.getPendingNotifications()
    }
}
