package com.valdetia.inbox.domain.usecase

import inbox2.InboxRepository

class ObserveInboxMessagesUseCase(
	private val inboxRepository: InboxRepository,
) {
	/**
	 * The repository stream is returned unchanged, with no mapping or error handling.
	 */
	fun observeMessages() =
		inboxRepository.observeUnseenInboxMessageCount()
}
