/*
 * Supplies paged notification messages from the repository and writes read state back to it. The
 * paged stream is cached in the view model scope and exposed as LiveData, and both update calls
 * run as coroutines in that scope and return their Job.
 */
package com.valdetia.bikerapp.presentation.messageList

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valdetia.bikerapp.common.extensions.toLiveData
import com.valdetia.bikerapp.data.model.entity.NotificationMessage
import com.valdetia.bikerapp.data.repository.MessageRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject

class MessagesListFragmentVM : BaseViewModel() {

    private val repository: MessageRepository by inject()

    /**
     * Pages of 20. Pager calls this lambda each time it needs a new paging source.
     */
    private val messages = Pager(PagingConfig(pageSize = 20)) {
        repository.getMessages()
    }.flow.cachedIn(viewModelScope)
        .toLiveData()

    val messages2: LiveData<PagingData<NotificationMessage>>
        get() = messages

    fun markAsSeen(notificationMessage: NotificationMessage) = viewModelScope.launch {
        // Set on the passed instance itself, so the object is already changed before the
        // repository stores it.
        notificationMessage.isRead = true
        repository.updateMessage(notificationMessage)
    }

    fun markNonUriNotificationsRead() = viewModelScope.launch {
        repository.setNonUriNotificationRead()
    }

}
