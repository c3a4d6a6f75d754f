/*
 * Forwards every MessageRepository call straight to MessageDao, with no caching or mapping of its
 * own.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.valdetia.bikerapp.data.database.dao.MessageDao
import com.valdetia.bikerapp.data.model.entity.NotificationMessage

class MessageRepositoryImpl(private val messageDao: MessageDao) : MessageRepository {

	/**
	 * A getter, so each read asks the DAO for a new PagingSource. That matters because a
	 * PagingSource cannot be reused once it has been invalidated.
	 */
	override val messages: PagingSource<Int, NotificationMessage>
		get() = messageDao.getMessages()

	/**
	 * Also a getter, so each read calls the DAO again rather than sharing one stored LiveData.
	 */
	override val unreadMessagesCount: LiveData<Int>
		get() = messageDao.getUnreadMessagesCount()


	override suspend fun insertMessage(notificationMessage: NotificationMessage) {
		messageDao.insertMessage(notificationMessage)
	}

	override suspend fun updateMessage(notificationMessage: NotificationMessage) {
		messageDao.updateMessage(notificationMessage)
	}

	override suspend fun setNonUriNotificationRead() {
		messageDao.setNonUriNotificationRead()
	}


}
