/*
 * Sends one seen-status update request for the given id through the repository; failures are not
 * caught here, so they reach the caller.
 */
package com.valdetia.inbox.domain.usecase

import javax.inject.Inject

import com.valdetia.inbox.domain.model.InboxMessageSeenStatus
import inbox2.InboxRepository
import app.model3.Id

class UpdateInboxMessageSeenStatusUseCase @Inject constructor(
	private val inboxRepository: InboxRepository,
) {
	suspend fun updateSeenStatus(id: Id, status: InboxMessageSeenStatus) {
		inboxRepository.sendMessageSeenStatusUpdateRequest(id, status)
	}
}
