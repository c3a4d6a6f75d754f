/*
 * Exposes the repository's paged message stream as read-only LiveData for the message list
 * fragment.
 */
package com.dorridex.bikerapp.presentation.ncMessageList

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.dorridex.bikerapp.data.model.response.Message
import com.dorridex.bikerapp.data.repository.NCMessageRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NCMessagesListFragmentVM @Inject constructor(
    private val messageRepository: NCMessageRepository
) : BaseViewModel2() {

    /**
     * The stream is requested once, when the view model is built, and every observer shares it.
     */
    private val messagesLiveData = messageRepository.getMessages(lifecycle)
    val messages: LiveData<PagingData<Message>> get() = messagesLiveData

}
