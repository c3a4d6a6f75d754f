/*
 * Exposes biker account, wallet, news and duty-status data by wrapping each backend call in
 * apiDispatcher.suspend, which turns the call's result or failure into a Resource. Some calls also
 * push their results into LiveData held by AppPreferences (profile, bank info, online status), so
 * observers see new values without fetching again. Paged lists come from a GeneralPagingSource
 * turned into a Pager flow. Block summaries set a shared block status on the main dispatcher, and
 * notification payloads are parsed with Gson to store an identity token.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.google.gson.Gson
import com.valdetia.bikerapp.common.enums.BlockStatus
import com.valdetia.bikerapp.common.notification.BikerIdentity
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.BankInfoUpdateDetail
import com.valdetia.bikerapp.data.model.request.DutyChangeRequest
import com.valdetia.bikerapp.data.model.request.TestOfferRequest
import com.valdetia.bikerapp.data.model.response.BankInfoData
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.BlockSummaryData
import com.valdetia.bikerapp.data.model.response.CurrentBalance
import com.valdetia.bikerapp.data.model.response.IncomeResult
import com.valdetia.bikerapp.data.model.response.NewsData
import com.valdetia.bikerapp.data.model.response.ProfileData
import com.valdetia.bikerapp.data.model.response.TransactionItem
import com.valdetia.bikerapp.data.network.api.ApiDispatcher
import com.valdetia.bikerapp.data.repository.base.GeneralPagingSource
import com.valdetia.module.architecture.extensions.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class BikerRepositoryImpl : BikerRepository {

    /**
     * Both dependencies are resolved through Koin lazily, on first access rather than at
     * construction.
     */
    private val prefs by inject<AppPreferences>()
    private val apiDispatcher by inject<ApiDispatcher>()


    /**
     * Each read of this property builds a new paging source and Pager. Paging starts at page 1,
     * and a response with no data yields a null list instead of throwing.
     */
    override val transactionListFlow: Flow<PagingData<TransactionItem>> get() = GeneralPagingSource(1) { page, pageSize ->
        apiDispatcher.suspend {
            walletApi.getTransactionHistory(page = page, pageSize = pageSize).data?.transactions
        }
    }.toPager(TRANSACTION_HISTORY_PAGE_SIZE).flow

    /**
     * Pages start at 0 and are turned into an offset. With a page size of 20, page 2 requests
     * limit 20 at offset 40.
     */
    override val newsListFlow: Flow<PagingData<NewsData>> get() = GeneralPagingSource(0) {page, pageSize ->
        apiDispatcher.suspend {
            newsApi.getNewsList(limit = pageSize, offset = page * pageSize)
        }
    }.toPager(pageSize = NEWS_PAGE_SIZE).flow

    /**
     * The fetched profile is emitted into the shared profile LiveData before it is returned,
     * because `also` passes the same value through.
     */
    override suspend fun getProfile(): Resource<ProfileData, Error> = apiDispatcher.suspend {
        return@suspend bikerApi.getProfile().data.also {
            emit(prefs.profileLiveData(), it)
        }
    }

    override suspend fun getBankInfo(): Resource<BankInfoData, Error> = apiDispatcher.suspend {
        return@suspend walletApi.getBankInfo().data.also {
            emit(prefs.bankInfoLiveData(), it)
        }
    }

    /**
     * Only success or failure matters here. The response body is not inspected.
     */
    override suspend fun updateBankInfo(bankInfoUpdateDetail: BankInfoUpdateDetail): Resource<Unit, Error> = apiDispatcher.suspend {
        walletApi.updateBankInfo(bankInfoUpdateDetail)
    }

    override suspend fun getBikerBalance(): Resource<CurrentBalance, Error> = apiDispatcher.suspend {
        return@suspend walletApi.getBikerBalance().data
    }

    /**
     * The API result is returned as the list itself, with no `.data` unwrapping.
     */
    override suspend fun getIncomeSummary(): Resource<ArrayList<IncomeResult>, Error> = apiDispatcher.suspend {
        return@suspend bikerApi.getIncomeSummary()
    }

    /**
     * These two values come straight from preferences, with no network call.
     */
    override fun isBikerOnlineLiveData(): LiveData<Boolean?> = prefs.bikerOnlineLiveData()

    override val isBikerOnlineAndLoggedInLiveData: LiveData<Boolean> get() = prefs.bikerOnlineAndLoggedInLiveData()

    /**
     * The online flag is emitted only after the tracking call returns. If the call throws, the
     * LiveData keeps its old value.
     */
    override suspend fun goOnline(dutyChangeRequest: DutyChangeRequest): Resource<Unit, Error> = apiDispatcher.suspend {
        trackingApi.goOnline(dutyChangeRequest.bikerId)
        emit(prefs.bikerOnlineLiveData(), true)
    }

    override suspend fun goOffline(dutyChangeRequest: DutyChangeRequest): Resource<Unit, Error> = apiDispatcher.suspend {
        trackingApi.goOffline(dutyChangeRequest.bikerId)
        emit(prefs.bikerOnlineLiveData(), false)
    }

    override suspend fun changeBikerClassification(data: HashMap<String, Any>): Resource<Any, Error> {
        return apiDispatcher.suspend {
           bikerApi.changeBikerClassification(data)
        }
    }
    override suspend fun hasActiveTicket(orderId: Long): Resource<BaseResponse<Unit>, Error> = apiDispatcher.suspend {
        return@suspend bikerApi.hasActiveTicket(orderId)
    }
    /**
     * The status update runs on the main dispatcher before the data is returned. A null `data`
     * skips it. Null records leave the status unchanged, an empty list gives ACTIVE, any permanent
     * block gives BLOCKED, and any other non-empty list gives BANNED.
     */
    override suspend fun getBlockSummary(): Resource<BlockSummaryData, Error> = apiDispatcher.suspend {
        return@suspend bikerApi.getBlockSummary().data?.also {
            withContext(Dispatchers.Main) {
                val records = it.records
                when {
                    records == null -> { }
                    records.isEmpty() -> SharedRepositoryImpl.onBlockStatusChange(BlockStatus.ACTIVE)
                    it.hasAtLeastOnePermanentBlockRecord -> SharedRepositoryImpl.onBlockStatusChange(BlockStatus.BLOCKED)
                    else -> SharedRepositoryImpl.onBlockStatusChange(BlockStatus.BANNED)
                }
            }
        }
    }
    /**
     * Returns the same data type as getBlockSummary but does not change the shared block status.
     */
    override suspend fun isQualifiedForOffer(): Resource<BlockSummaryData, Error> = apiDispatcher.suspend {
        bikerApi.isQualifiedForOffer().data
    }

    /**
     * A missing FCM token or biker id falls back to a default, so the request is still sent.
     */
    override suspend fun requestTestOffer(): Resource<Unit, Error> = apiDispatcher.suspend {
        val token = prefs.fcmTokenLiveData().value ?: ""
        val bikerId = prefs.bikerId() ?: 0L
        val request = TestOfferRequest(token, bikerId)
        bikerApi.requestTestOffer(request).data
    }

    /**
     * Reads the notification's "data" entry as BikerIdentity JSON and stores only a non-null
     * identity token. Parse or storage exceptions are caught and printed, so they do not reach the
     * caller.
     */
    override fun updateIdentity(notification: NotificationRaw) {
        try {
            val rawIdentity = notification["data"]
            rawIdentity?.let {
                val identity = Gson().fromJson<BikerIdentity>(it, BikerIdentity::class.java)
                identity?.let { bikerIdentity ->
                    bikerIdentity.identityToken?.let { identityToken ->
                        val message = "bikerIdentity: $identityToken"
                        prefs.setBikerIdentityToken(identityToken)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed update is rewrapped with the same error as a BankInfoData failure. On success the
     * bank info is fetched again, which also refreshes its LiveData. A later fetch failure is
     * returned as is.
     */
    override suspend fun updateAndGetBankInfo(bankInfoUpdateDetail: BankInfoUpdateDetail): Resource<BankInfoData, Error> {
        val updateResource = updateBankInfo(bankInfoUpdateDetail)
        return if (updateResource is Resource.Failure) Resource.Failure(updateResource.failure)
        else getBankInfo()
    }

    /**
     * Page sizes give how many items each paged load requests. For example, transaction history
     * loads 30 items per page.
     */
    companion object {
        const val TRANSACTION_HISTORY_PAGE_SIZE = 30
        const val NEWS_PAGE_SIZE = 20
        const val ORDER_HISTORY_PAGE_SIZE = 30
        const val RESERVE_OFFER_PAGE_SIZE = 30
    }
}
