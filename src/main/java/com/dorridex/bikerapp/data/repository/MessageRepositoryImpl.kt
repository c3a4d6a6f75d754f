/*
 * Implements MessageRepository by passing every call straight to MessageDao, with no logic of its
 * own.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.dorridex.bikerapp.data.database.dao.MessageDao
import com.dorridex.bikerapp.data.model.entity.NotificationMessage

class MessageRepositoryImpl(private val messageDao: MessageDao) : MessageRepository {

    override suspend fun insertMessage(notificationMessage: NotificationMessage) {
        messageDao.insertMessage(notificationMessage)
    }

    override suspend fun setNonUriNotificationRead() {
        messageDao.setNonUriNotificationRead()
    }

    override suspend fun updateMessage(notificationMessage: NotificationMessage) {
        messageDao.updateMessage(notificationMessage)
    }

    /**
     * Both properties are getters, so each read asks the DAO for a new LiveData or PagingSource.
     * This suits Paging, where a PagingSource that has been invalidated must be replaced by a new
     * one.
     */
    override val unreadMessagesCount: LiveData<Int>
        get() = messageDao.getUnreadMessagesCount()

    override val messages: PagingSource<Int, NotificationMessage>
        get() = messageDao.getMessages()
}
