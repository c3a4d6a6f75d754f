package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.MessageSeenRequest
import com.dorridex.bikerapp.data.model.response.Message
import com.dorridex.bikerapp.data.model.response.MessageCountResponse
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.MessageApi
import com.dorridex.bikerapp.data.repository.base.GeneralPagingSource
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The notification center's messages: the server's pages, their seen states (1 seen, 2 link seen,
 * as [Message] reads them) and the unread count, polled at the config's interval while the
 * center is enabled.
 */
class NCMessageRepositoryImpl(
    private val apiDispatcher: ApiDispatcher,
    private val messageAPI: MessageApi,
    private val prefs: AppPreferences
) : NCMessageRepository, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    private var pullingJob: Job? = null

    override val count = MutableLiveData<Int>()

    override val messageDataSource: PagingSource<Int, Message>
        get() = GeneralPagingSource(1) { pageIndex, _ ->
            apiDispatcher.suspend({ messageAPI.getMessageList(pageIndex).data?.messages })
        }

    override fun getMessages(lifecycle: Lifecycle): LiveData<PagingData<Message>> =
        Pager(PagingConfig(MESSAGE_PAGE_SIZE)) { messageDataSource }.liveData.cachedIn(lifecycle)

    override suspend fun seen(message: Message) = sendSeenStatus(message, STATUS_SEEN)

    override suspend fun seenLink(message: Message) = sendSeenStatus(message, STATUS_LINK_SEEN)

    private suspend fun sendSeenStatus(message: Message, status: Int) {
        val id = message.id ?: return
        apiDispatcher.suspend({ messageAPI.seen(MessageSeenRequest(listOf(id), status)) })
        updateCount()
    }

    override suspend fun updateCount(): Resource<MessageCountResponse?, Error> =
        apiDispatcher.suspend<MessageCountResponse?>({ messageAPI.getMessageCount() }).doOnSuccess {
            it?.data?.count?.let { unread -> count.postValue(unread) }
        }

    override fun startPullingMessageCount() {
        if (pullingJob?.isActive == true) return
        pullingJob = launch {
            while (prefs.notificationCenterConfig.isEnabled(prefs)) {
                updateCount()
                delay(TimeUnit.SECONDS.toMillis((prefs.notificationCenterConfig.interval ?: DEFAULT_INTERVAL_SECONDS).toLong()))
            }
        }
    }

    companion object {
        const val MESSAGE_PAGE_SIZE = 20
        const val STATUS_SEEN = 1
        const val STATUS_LINK_SEEN = 2
        const val DEFAULT_INTERVAL_SECONDS = 60
    }
}
