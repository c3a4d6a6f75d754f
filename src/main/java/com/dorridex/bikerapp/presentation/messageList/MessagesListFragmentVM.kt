/*
 * Supplies the message list as paged LiveData and writes read state back through the repository.
 * The Pager loads 20 items per page and is cached in viewModelScope, so collectors share one
 * loaded stream. Both write methods launch in viewModelScope and return the Job.
 */
package com.dorridex.bikerapp.presentation.messageList

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorridex.bikerapp.common.extensions.toLiveData
import com.dorridex.bikerapp.data.model.entity.NotificationMessage
import com.dorridex.bikerapp.data.repository.MessageRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import kotlinx.coroutines.launch

class MessagesListFragmentVM @ViewModelInject constructor(
    private val messageRepository: MessageRepository
) : BaseViewModel2() {

    val messagesLiveData: LiveData<PagingData<NotificationMessage>> = Pager(PagingConfig(pageSize = 20)) {
        messageRepository.messages
    }.flow.cachedIn(viewModelScope).toLiveData()

    fun seenMessage(notificationMessage: NotificationMessage) = viewModelScope.launch {
        // The read flag is set on the passed object itself before persisting, so the in-memory
        // item already reflects it.
        notificationMessage.read = true
        messageRepository.updateMessage(notificationMessage)
    }

    fun setNonUriNotificationRead() = viewModelScope.launch {
        messageRepository.setNonUriNotificationRead()
    }
}
