/*
 * Exposes the repository's unseen-message-count stream unchanged, with no mapping, filtering or
 * error handling added.
 */
package com.valdetia.inbox.domain.usecase

import javax.inject.Inject

import inbox2.InboxRepository

class ObserveInboxMessagesUseCase @Inject constructor(
	private val inboxRepository: InboxRepository,
) {
	fun observeMessages() =
		inboxRepository.observeUnseenInboxMessageCount()
}
