/*
 * Passes the seen marks for a message to the repository, each in a coroutine on viewModelScope, so
 * pending work is cancelled when the view model is cleared.
 */
package com.dorridex.bikerapp.presentation.messageDetail

import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.data.model.response.Message
import com.dorridex.bikerapp.data.repository.NCMessageRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import javax.inject.Inject
import kotlinx.coroutines.launch

class MessageDetailVM @Inject constructor(private val messageRepository: NCMessageRepository) : BaseViewModel2() {

    /**
     * Returns the launched Job, which the fragment ignores.
     */
    fun seenMessage(message: Message) = viewModelScope.launch {
        messageRepository.seen(message)
    }

    fun seenLink(message: Message) = viewModelScope.launch {
        messageRepository.seenLink(message)
    }
}
