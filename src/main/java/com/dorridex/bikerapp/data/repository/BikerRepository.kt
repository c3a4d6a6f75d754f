/*
 * Declares the biker-side operations: balance, income and block summaries, bank info and cash-out,
 * duty changes, profile, ticket checks and desired destinations. It also declares paged news and
 * transaction streams. One-shot server calls are suspend functions returning Resource, while
 * desired-destination calls return Flows of Resource. Locally held state is exposed as
 * MutableLiveData or LiveData, next to plain getters and setters for boolean flags.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData

import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.BankInfoUpdateDetail
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.request.DutyChangeRequest
import com.dorridex.bikerapp.data.model.request.desiredestination.DesireDestinationRequest
import com.dorridex.bikerapp.data.model.response.BankInfoData
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.BlockSummaryData
import com.dorridex.bikerapp.data.model.response.CurrentBalance
import com.dorridex.bikerapp.data.model.response.IncomeResult
import com.dorridex.bikerapp.data.model.response.InstantCashOut
import com.dorridex.bikerapp.data.model.response.NewsData
import com.dorridex.bikerapp.data.model.response.ProfileData
import com.dorridex.bikerapp.data.model.response.TransactionItem
import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationListResponse
import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationResponse
import com.dorridex.bikerapp.data.repository.base.Repository

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import places.DesirePlace

import okhttp3.ResponseBody

interface BikerRepository : Repository {

    /**
     * This is a plain non-suspend call with no result, so callers get back no success or error
     * value.
     */
    fun updateBiker(notification: NotificationRaw)

    suspend fun getBikerBalance(): Resource<CurrentBalance, out Error>

    suspend fun getBlockSummary(): Resource<BlockSummaryData, out Error>

    /**
     * Both type arguments are out-projected, so callers can read the list and the error but cannot
     * put values into this Resource.
     */
    suspend fun getIncomeSummary(): Resource<out ArrayList<IncomeResult>, out Error>

    suspend fun getBankInfo(): Resource<BankInfoData, out Error>

    /**
     * The raw ResponseBody is returned. updateAndGetBankInfo below returns parsed BankInfoData
     * instead.
     */
    suspend fun updateBankInfo(bankInfoUpdateDetail: BankInfoUpdateDetail): Resource<out ResponseBody, out Error>

    suspend fun updateAndGetBankInfo(bankInfoUpdateDetail: BankInfoUpdateDetail): Resource<BankInfoData, out Error>

    /**
     * Fields are passed as an untyped map of names to values, so neither keys nor value types are
     * checked at compile time.
     */
    suspend fun changeBikerClassification(data: HashMap<String, Any>): Resource<out Any, out Error>

    suspend fun updateCashOutType(cashOutType: String): Resource<BankInfoData, out Error>

    suspend fun changeBikerAutoAcceptState(data: Boolean): Resource<out ResponseBody, out Error>

    /**
     * goOnline and goOffline take the same request type, and the direction depends only on which
     * method is called.
     */
    suspend fun goOnline(dutyChangeRequest: DutyChangeRequest): Resource<Unit, out Error>

    suspend fun goOffline(dutyChangeRequest: DutyChangeRequest): Resource<Unit, out Error>

    suspend fun isQualifiedForOffer(): Resource<BlockSummaryData, out Error>

    suspend fun getProfile(): Resource<ProfileData, out Error>

    suspend fun requestTestOffer(): Resource<Unit, out Error>

    /**
     * Paging stream: collectors receive successive PagingData snapshots rather than one list.
     */
    val newsListFlow: Flow<PagingData<NewsData>>

    val transactionListFlow: Flow<PagingData<TransactionItem>>

    suspend fun hasActiveTicket(orderId: Long): Resource<BaseResponse<Unit>, out Error>

    /**
     * Not suspend. Results arrive by collecting the returned Flow, which may emit more than one
     * Resource.
     */
    fun addDesireDestination(desireDestinationRequest: DesireDestinationRequest):
            Flow<Resource<DesireDestinationResponse, Error>>

    fun getAndUpdateDesireList(): Flow<Resource<DesireDestinationListResponse, Error>>

    /**
     * deleteId selects the entry to remove, and the raw response body is passed back unparsed.
     */
    fun deleteDesireDestination(deleteId: Long): Flow<Resource<ResponseBody, Error>>

    /**
     * Exposed as mutable, so any holder can set a value as well as observe it. updateBankInfoPrefs
     * is the named way to change it.
     */
    val bankInfoPrefs: MutableLiveData<BankInfoData>

    fun updateBankInfoPrefs(bankInfoData: BankInfoData)

    /**
     * Getter paired with setClickInstantCashOutPrefs for a single boolean flag.
     */
    fun checkClickInstantCashOutPrefs(): Boolean

    fun setClickInstantCashOutPrefs(value: Boolean)

    /**
     * Getter paired with setShowCaseIsShownPrefs for a single boolean flag.
     */
    fun checkShowCaseIsShownPrefs(): Boolean

    fun setShowCaseIsShownPrefs(value: Boolean)

    suspend fun postInstantCashOut(): Resource<InstantCashOut, out Error>

    /**
     * Mutable like bankInfoPrefs, so observers and writers share the same instance.
     */
    val configPrefs: MutableLiveData<ConfigData>

    /**
     * Holds an ArrayList of DesirePlace, while cacheDesireDestinationList accepts any read-only
     * List.
     */
    val desirePlacedCache: MutableLiveData<ArrayList<DesirePlace>>

    fun cacheDesireDestinationList(list: List<DesirePlace>)

    fun isBikerOnlineLiveData(): LiveData<Boolean>

    /**
     * A second Boolean stream next to isBikerOnlineLiveData. Unlike the caches above, both are
     * read-only LiveData for callers.
     */
    fun isBikerOnlineAndLoggedInLiveData(): LiveData<Boolean>
}
