/*
 * Declares a message feed: a paging source, and lifecycle-bound LiveData of PagingData for
 * display. It also offers calls to mark a message or its link as seen, and a message count that is
 * refreshed once by updateCount or polled through startPullingMessageCount.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.Message
import com.dorridex.bikerapp.data.model.response.MessageCountResponse

interface NCMessageRepository {
    val messageDataSource: PagingSource<Int, Message>
    val count: LiveData<Int>
    fun getMessages(lifecycle: Lifecycle): LiveData<PagingData<Message>>
    suspend fun seen(message: Message)
    suspend fun seenLink(message: Message)
    /**
     * The success value may itself be null, so callers must handle an empty count response.
     */
    suspend fun updateCount(): Resource<MessageCountResponse?, Error>
    fun startPullingMessageCount()
}
