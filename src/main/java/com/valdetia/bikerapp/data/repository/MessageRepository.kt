/*
 * Declares access to stored notification messages: a paged source, a live count of unread ones,
 * and suspend calls to insert, update and mark messages read.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.valdetia.bikerapp.data.model.entity.NotificationMessage

interface MessageRepository {

	val messages: PagingSource<Int, NotificationMessage>

	val unreadMessagesCount: LiveData<Int>

	suspend fun insertMessage(notificationMessage : NotificationMessage)

	suspend fun updateMessage(notificationMessage: NotificationMessage)

	suspend fun setNonUriNotificationRead()
}
