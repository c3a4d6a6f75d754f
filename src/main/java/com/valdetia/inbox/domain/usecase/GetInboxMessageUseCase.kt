/*
 * Suspends while the repository's getMessages looks up the given id, returning its result
 * unchanged.
 */
package com.valdetia.inbox.domain.usecase

import javax.inject.Inject

import inbox2.InboxRepository

class GetInboxMessageUseCase @Inject constructor(
	private val inboxRepository: InboxRepository,
) {
	suspend fun getMessage(id: Int) = inboxRepository.getMessages(id)
}
