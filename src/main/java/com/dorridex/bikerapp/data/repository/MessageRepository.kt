/*
 * Declares storage for notification messages: a paged message source, a live unread count, and
 * suspend calls to insert or update a message and mark messages read.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.dorridex.bikerapp.data.model.entity.NotificationMessage

interface MessageRepository {
    val messages: PagingSource<Int, NotificationMessage>
    val unreadMessagesCount: LiveData<Int>

    suspend fun insertMessage(notificationMessage: NotificationMessage)

    suspend fun setNonUriNotificationRead()

    suspend fun updateMessage(notificationMessage: NotificationMessage)
}
