/*
 * Declares the biker-side data contract: paged streams of transactions and news, observable
 * online-state flags, and suspend operations for bank info, duty changes, profile, balance, income
 * and block summaries. Each suspend operation returns a Resource carrying either its success
 * payload or an Error, so callers handle failure as a value rather than catching exceptions.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.BankInfoUpdateDetail
import com.valdetia.bikerapp.data.model.request.DutyChangeRequest
import com.valdetia.bikerapp.data.model.response.BankInfoData
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.BlockSummaryData
import com.valdetia.bikerapp.data.model.response.CurrentBalance
import com.valdetia.bikerapp.data.model.response.IncomeResult
import com.valdetia.bikerapp.data.model.response.NewsData
import com.valdetia.bikerapp.data.model.response.ProfileData
import com.valdetia.bikerapp.data.model.response.TransactionItem
import com.valdetia.bikerapp.data.repository.base.Repository
import kotlinx.coroutines.flow.Flow

interface BikerRepository : Repository {

    /**
     * Paged streams: collectors receive PagingData pages to feed a paging adapter, not complete
     * lists.
     */
    val transactionListFlow: Flow<PagingData<TransactionItem>>
    val newsListFlow: Flow<PagingData<NewsData>>

    val isBikerOnlineLiveData: LiveData<Boolean>
    val isBikerOnlineAndLoggedInLiveData: LiveData<Boolean>

    suspend fun updateBankInfo(bankInfoUpdateDetail: BankInfoUpdateDetail): Resource<Unit, Error>

    /**
     * Unlike updateBankInfo, which reports only success or failure, this hands back the resulting
     * BankInfoData on success.
     */
    suspend fun updateAndGetBankInfo(bankInfoUpdateDetail: BankInfoUpdateDetail): Resource<BankInfoData, Error>

    suspend fun getBankInfo(): Resource<BankInfoData, Error>

    /**
     * Takes an untyped key-value map and yields Any on success, so callers must know the expected
     * keys and cast the result themselves.
     */
    suspend fun changeBikerClassification(data: HashMap<String, Any>): Resource<Any, Error>

    /**
     * The success value keeps the BaseResponse wrapper instead of unwrapping its payload.
     */
    suspend fun hasActiveTicket(orderId: Long): Resource<BaseResponse<Unit>, Error>

    /**
     * goOnline and goOffline take the same DutyChangeRequest type; requestTestOffer needs no
     * input.
     */
    suspend fun goOnline(dutyChangeRequest: DutyChangeRequest): Resource<Unit, Error>
    suspend fun requestTestOffer(): Resource<Unit, Error>

    suspend fun goOffline(dutyChangeRequest: DutyChangeRequest): Resource<Unit, Error>

    suspend fun getBlockSummary(): Resource<BlockSummaryData, Error>

    suspend fun getProfile(): Resource<ProfileData, Error>

    suspend fun getBikerBalance(): Resource<CurrentBalance, Error>

    suspend fun getIncomeSummary(): Resource<ArrayList<IncomeResult>, Error>

    /**
     * Yields the same BlockSummaryData type as getBlockSummary.
     */
    suspend fun isQualifiedForOffer(): Resource<BlockSummaryData, Error>

    /**
     * A plain, non-suspending call with no return value, unlike the other operations.
     */
    fun updateIdentity(notification: NotificationRaw)

}
