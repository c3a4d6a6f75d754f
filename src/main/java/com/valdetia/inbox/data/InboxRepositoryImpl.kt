/*
 * Serves inbox data from InboxApi and reads the base URL from remote config on every call, which
 * requires an enabled inbox config. A polling job launched on the injected scope keeps an
 * unseen-count StateFlow current for observers. Message pages and seen-status updates go straight
 * to the API.
 */
package com.valdetia.inbox.data

import javax.inject.Inject
import javax.inject.Singleton

import api.InboxApi
import app.model3.Id
import app.model3.InboxConfig
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.SimplePageResult
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.inbox.domain.model.InboxMessageSeenStatus
import inbox.InboxMessageSeenRequest
import inbox.toCode
import inbox.toInboxMessage
import inbox2.InboxRepository
import inbox3.InboxMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Singleton
class InboxRepositoryImpl @Inject constructor(
    private val remoteDataSource: InboxApi,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
    private val scope: CoroutineScope,
) : InboxRepository {
    /**
     * Holds 0 until the first successful poll; as a StateFlow it does not re-emit a value equal to
     * the current one.
     */
    private val unseenCountState = MutableStateFlow(0)
    private var unseenCountJob: Job? = null

    override suspend fun startUnseenInboxMessageCountJob(config: InboxConfig.Enabled) {
        // A second start cancels and replaces the running poller instead of adding another.
        unseenCountJob?.cancel()
        unseenCountJob = scope.launch {
            while (isActive) {
                try {
                    unseenCountState.value = fetchUnseenCount()
                } catch (e: ApiCallError) {
                    e.printStackTrace()
                }
                // The wait follows every attempt, failed or not, so polls are spaced by the
                // interval plus the request time.
                delay(config.pollingInterval)
            }
        }
    }

    override fun observeUnseenInboxMessageCount(): Flow<Int> = unseenCountState

    override suspend fun getMessages(page: Int): SimplePageResult<InboxMessage> {
        val baseUrl = getBaseUrl()
        val response = remoteDataSource.getMessages(baseUrl, page).data
        // Null data or null messages give an empty page, and entries whose toInboxMessage returns
        // null are dropped.
        val messages: List<InboxMessage> = response?.messages?.mapNotNull { it.toInboxMessage() } ?: emptyList()
        // A missing hasNext flag is treated as the last page.
        val hasNext = response?.hasNext ?: false
        return SimplePageResult(
            items =messages,
            hasMore =hasNext)
    }

    override suspend fun sendMessageSeenStatusUpdateRequest(
        messageId: Id,
        status: InboxMessageSeenStatus,
    ) {
        val baseUrl = getBaseUrl()
        // The request always carries a list with exactly one id, converted to Long.
        val request = InboxMessageSeenRequest(
            messageIds = listOf(messageId.value.toLong()),
            status = status.toCode()
        )
        remoteDataSource.sendMessageSeenStatus(baseUrl, request)
    }

    private suspend fun fetchUnseenCount(): Int {
        val baseUrl = getBaseUrl()
        return remoteDataSource.getUnseenCount(baseUrl).data?.count
            ?: throw ApiCallError.InvalidDataError("Inbox message count is invalid")
    }

    private suspend fun getBaseUrl(): String {
        return (getRemoteConfig.fetch().inboxConfig as? InboxConfig.Enabled)?.serviceBaseUrl?.stripBaseUrl()
            ?: throw ApiCallError.InvalidDataError("Base url for inbox not found")
    }
    
    private fun String.stripBaseUrl(): String =
        removePrefix("https://").removeSuffix("/")
}
