package com.valdetia.inbox.domain.usecase

import inbox2.InboxRepository

class GetInboxMessageUseCase(
	private val inboxRepository: InboxRepository,
) {
	/**
	 * The id is not checked here, and the result type follows the repository.
	 */
	suspend fun getMessage(id: Int) = inboxRepository.getMessages(id)
}
