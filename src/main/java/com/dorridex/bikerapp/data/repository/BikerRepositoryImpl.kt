/*
 * Implements the biker repository by sending each remote call for profile, duty state, block
 * status, wallet, bank info, offers, news and desired destinations through the ApiDispatcher,
 * which returns a Resource or a Flow of Resource. Several calls copy the data they get back into
 * AppPreferences LiveData holders (profile, online flag, block status, balance, bank info), so
 * screens observing those holders see the new values. The class is also a CoroutineScope on
 * Dispatchers.IO, which it uses to refetch the profile in the background when a notification
 * carries a new identity token. Paged lists are built from GeneralPagingSource, using page sizes
 * from the companion object.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorridex.bikerapp.common.enums.BlockStatus
import com.dorridex.bikerapp.common.notification.BikerIdentity
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.WebEngageWrapper
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.BankInfoUpdateDetail
import com.dorridex.bikerapp.data.model.request.CashOutType
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.request.DutyChangeRequest
import com.dorridex.bikerapp.data.model.request.TestOfferRequest
import com.dorridex.bikerapp.data.model.request.desiredestination.DesireDestinationRequest
import com.dorridex.bikerapp.data.model.response.BankInfoData
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.BlockSummaryData
import com.dorridex.bikerapp.data.model.response.CurrentBalance
import com.dorridex.bikerapp.data.model.response.IncomeResult
import com.dorridex.bikerapp.data.model.response.InstantCashOut
import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationListResponse
import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationResponse
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.BikerApi
import com.dorridex.bikerapp.data.network.api.NewsApi
import com.dorridex.bikerapp.data.network.api.TrackingApi
import com.dorridex.bikerapp.data.network.api.WalletApi
import com.dorridex.bikerapp.data.repository.base.GeneralPagingSource
import com.valdetia.module.architecture.extensions.emit
import com.valdetia.module.architecture.extensions.setOrPostValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import places.DesirePlace
import okhttp3.ResponseBody

/**
 * Delegating CoroutineScope to CoroutineScope(Dispatchers.IO) lets updateBiker call launch
 * directly. That scope gets its own Job, separate from any caller's coroutine.
 */
class BikerRepositoryImpl(
    private val prefs: AppPreferences,
    private val apiDispatcher: ApiDispatcher,
    private val webEngage: WebEngageWrapper,
    private val bikerApi: BikerApi,
    private val walletApi: WalletApi,
    private val newsApi: NewsApi,
    private val trackingApi: TrackingApi,

    ) : BikerRepository, CoroutineScope by CoroutineScope(Dispatchers.IO) {



    /**
     * The profile is emitted to prefs before the WebEngage login, and both run inside the
     * dispatched block. If bikerApi.getProfile() throws, neither the emit nor the login happens.
     */
    override suspend fun getProfile() = apiDispatcher.suspend({
        bikerApi.getProfile().data.also {
            prefs.profile.emit(it)
            webEngage.loginToWebEngage()
        }
    })

    /**
     * The online flag changes only after trackingApi.goOnline returns without throwing. A failed
     * request leaves the stored flag as it was, and goOffline works the same way with false.
     */
    override suspend fun goOnline(dutyChangeRequest: DutyChangeRequest) = apiDispatcher.suspend({
        trackingApi.goOnline(dutyChangeRequest.bikerId)
        prefs.isBikerOnlineLiveData.emit(true)
    })

    override suspend fun goOffline(dutyChangeRequest: DutyChangeRequest) = apiDispatcher.suspend({
        trackingApi.goOffline(dutyChangeRequest.bikerId)
        prefs.isBikerOnlineLiveData.emit(false)
    })

    override fun isBikerOnlineLiveData(): LiveData<Boolean> {
        return prefs.isBikerOnlineLiveData
    }

    override fun isBikerOnlineAndLoggedInLiveData(): LiveData<Boolean> =
        prefs.isLoggedInAndOnline

    override suspend fun isQualifiedForOffer() = apiDispatcher.suspend({
        bikerApi.isQualifiedForOffer().data
    })

    override suspend fun getBlockSummary(): Resource<BlockSummaryData, Error> =
        apiDispatcher.suspend({
            // Block status is derived from the records: no records means ACTIVE, at least one
            // permanent record means BLOCKED, and any other non-empty list means BANNED. If the
            // records are null, the stored status stays as it was (a response without data fails).
            bikerApi.getBlockSummary().data.apply {
                // The status update runs on the main thread. The data object is still what apply
                // returns, so the Resource carries the unchanged response data after control
                // switches back.
                withContext(Dispatchers.Main) {
                    records?.run {
                        when {
                            isEmpty() -> {
                                prefs.updateBlockStatus(BlockStatus.ACTIVE)
                            }
                            // Emptiness is checked first, so the permanent check only sees
                            // non-empty lists. For example, records [temporary, permanent] give
                            // BLOCKED, while [temporary] alone gives BANNED.
                            hasAtLeastOnePermanentBlockRecord -> {
                                prefs.updateBlockStatus(BlockStatus.BLOCKED)
                            }
                            else -> {
                                prefs.updateBlockStatus(BlockStatus.BANNED)
                            }
                        }
                    }
                }

            }
        })

    // Wallet

    override suspend fun postInstantCashOut(): Resource<InstantCashOut, Error> {
        return apiDispatcher.suspend({
            walletApi.postInstantCashOut()
        })
    }

    override fun setClickInstantCashOutPrefs(value: Boolean) {
        prefs.isEnableInstantCashout = value
    }

    override fun checkClickInstantCashOutPrefs(): Boolean = prefs.isEnableInstantCashout


    override fun setShowCaseIsShownPrefs(value: Boolean) {
        prefs.isShowInstantCashOutShowCase = value
    }

    override fun checkShowCaseIsShownPrefs(): Boolean {
        return prefs.isShowInstantCashOutShowCase
    }

    override suspend fun getIncomeSummary(): Resource<out ArrayList<IncomeResult>, Error> {
        return apiDispatcher.suspend({
            walletApi.getIncomeSummary()
        })
    }

    override suspend fun getBikerBalance(): Resource<CurrentBalance, Error> {
        return apiDispatcher.suspend({
            walletApi.getBikerBalance().data
        }).also {
            // Only a Success writes the balance. A Failure returns unchanged and leaves
            // prefs.currentBalance as it was. A Success whose data is null emits null.
            if (it !is Resource.Success) return@also

            prefs.currentBalance.emit(it.data?.currentBalance)
        }
    }

    override suspend fun updateAndGetBankInfo(
        bankInfoUpdateDetail: BankInfoUpdateDetail
    ): Resource<BankInfoData, Error> {
        // The two calls run one after the other. A failed update is rewrapped as a new Failure
        // carrying the same error, so its type matches BankInfoData. Any other result triggers
        // getBankInfo, which refetches the bank info and stores it in prefs.
        return updateBankInfo(bankInfoUpdateDetail).let {
            if (it is Resource.Failure) Resource.Failure(it.failure) else getBankInfo()
        }
    }

    override suspend fun updateBankInfo(
        bankInfoUpdateDetail: BankInfoUpdateDetail
    ): Resource<ResponseBody, Error> {
        return apiDispatcher.suspend({
            walletApi.updateBankInfo(bankInfoUpdateDetail)
        })
    }

    override suspend fun getBankInfo(): Resource<BankInfoData, Error> {
        return apiDispatcher.suspend({
            // Storing the fetched bank info here keeps bankInfoPrefs current for every caller of
            // getBankInfo, including updateAndGetBankInfo.
            walletApi.getBankInfo().data.also {
                prefs.bankInfoData.emit(it)
            }
        })
    }

    /**
     * This call does not touch prefs.bankInfoData. Callers that want the cache updated can pass
     * the result to updateBankInfoPrefs.
     */
    override suspend fun updateCashOutType(cashOutType: String): Resource<BankInfoData, Error> {
        return apiDispatcher.suspend({
            walletApi.updateCashOutType(CashOutType(cashOutType))
        })
    }

    override fun updateBankInfoPrefs(bankInfoData: BankInfoData) {
        prefs.bankInfoData.emit(bankInfoData)
    }

    /**
     * Both properties return the preference holders themselves, so a value set through them
     * changes the shared state in AppPreferences.
     */
    override val bankInfoPrefs: MutableLiveData<BankInfoData>
        get() = prefs.bankInfoData
    override val configPrefs: MutableLiveData<ConfigData>
        get() = prefs.config

    override suspend fun requestTestOffer(): Resource<Unit, Error> {
        return apiDispatcher.suspend({
            // The request is built from stored values. A missing FCM token becomes an empty
            // string, and a missing biker id becomes 0.
            val request = TestOfferRequest(prefs.fcmToken.value.orEmpty(), prefs.bikerIdLong ?: 0)
            bikerApi.requestTestOffer(request).data
        })
    }

    override suspend fun hasActiveTicket(orderId: Long): Resource<BaseResponse<Unit>, Error> {
        return apiDispatcher.suspend({
            bikerApi.hasActiveTicket(orderId)
        })
    }

    override suspend fun changeBikerClassification(data: java.util.HashMap<String, Any>): Resource<out Any, Error> =
        apiDispatcher.suspend({
            trackingApi.changeBikerClassification(data)
        })

    override suspend fun changeBikerAutoAcceptState(data: Boolean) =
        apiDispatcher.suspend({
            trackingApi.changeAutoAccept(data)
        })

    override fun updateBiker(notification: NotificationRaw) {
        try {
            // The "data" entry is parsed as JSON into BikerIdentity. A parse error is caught below
            // and only printed, leaving prefs unchanged.
            val messageData = notification["data"]
            val bikerIdentity = Gson().fromJson(messageData, BikerIdentity::class.java)
            // Only a non-null identity token is stored and followed by a profile refetch. The
            // launched getProfile runs after this method returns, outside the try block, and the
            // caller does not wait for it.
            bikerIdentity?.identityToken?.run {
                prefs.bikerIdentity =this
                launch(Dispatchers.IO) {
                    getProfile()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Because this is a getter, each read builds a new paging source and Pager and returns a fresh
     * flow. The transaction API receives the page index and page size as they are, and the lambda
     * yields null when the response has no data.
     */
    override val transactionListFlow get() =
        GeneralPagingSource(1) { pageIndex, paging ->
            apiDispatcher.suspend({
                walletApi.getTransactionHistory(
                    pageIndex,
                    paging
                ).data?.transactions
            })
        }.toPager(TRANSACTION_HISTORY_PAGE_SIZE).flow


    /**
     * The news source starts from index 0, and its request is computed differently from the
     * transaction request.
     */
    override val newsListFlow get() =
        GeneralPagingSource(0) { pageIndex, paging ->
            apiDispatcher.suspend({
                // The second argument is paging times pageIndex. For example, with a paging of 20
                // and pageIndex 2 it is 40.
                newsApi.getNewsList(paging, paging * pageIndex)
            })
        }.toPager(NEWS_PAGE_SIZE).flow


    override fun addDesireDestination(desireDestinationRequest: DesireDestinationRequest): Flow<Resource<DesireDestinationResponse, Error>> =
        apiDispatcher.flow {
            bikerApi.addDesireDestination(desireDestinationRequest)
        }

    /**
     * Despite its name, this function only wraps the fetch in a flow. The desire cache is written
     * separately through cacheDesireDestinationList.
     */
    override fun getAndUpdateDesireList(): Flow<Resource<DesireDestinationListResponse, Error>> =
        apiDispatcher.flow {
            bikerApi.getDesireDestinationList()
        }

    override fun cacheDesireDestinationList(list: List<DesirePlace>) {
        // An ArrayList is passed on as the same instance; any other List is copied into a new
        // ArrayList to match the holder's type.
        desirePlacedCache.setOrPostValue(list as? ArrayList<DesirePlace> ?: ArrayList(list))
    }

    override val desirePlacedCache: MutableLiveData<ArrayList<DesirePlace>>
        get() = prefs.desirePlaces

    override fun deleteDesireDestination(deleteId: Long): Flow<Resource<ResponseBody, Error>> =
        apiDispatcher.flow {
            bikerApi.deleteDesireDestinationFromSource(deleteId)
        }


    /**
     * Page sizes passed to toPager when the paged flows are built.
     */
    companion object {
        const val TRANSACTION_HISTORY_PAGE_SIZE = 30
        const val NEWS_PAGE_SIZE = 20
        const val ORDER_HISTORY_PAGE_SIZE = 30
        const val RESERVE_OFFER_PAGE_SIZE = 30
    }
}
