/*
 * Hands the enabled inbox config to the repository to start its unseen-message-count job; no other
 * work happens here.
 */
package com.valdetia.inbox.domain.usecase

import javax.inject.Inject

import inbox2.InboxRepository
import app.model3.InboxConfig

class DeleteInboxMessageUseCase @Inject constructor(
	private val inboxRepository: InboxRepository,
) {
	suspend fun deleteMessage(inboxConfig: InboxConfig.Enabled) {
		inboxRepository.startUnseenInboxMessageCountJob(inboxConfig)
	}
}
