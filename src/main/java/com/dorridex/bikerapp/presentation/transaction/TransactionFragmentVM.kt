/*
 * ViewModel for the transaction screen that loads the biker balance, bank info and paged
 * transaction history, starts instant cash-outs and changes the cash-out type, publishing each
 * result through LiveData or one-shot SingleLiveEvent fields that the UI observes. Network calls
 * run in viewModelScope and branch on doOnSuccess or doOnFailure, with every failure routed to
 * isApiCallFailed. bankInfoDataLiveData is shared state: getBankInfo or getBankInfoFromPrefs must
 * fill it before updateBankInfoPrefs can persist anything, and cash-out type events read it.
 */
package com.dorridex.bikerapp.presentation.transaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BankInfoData
import com.dorridex.bikerapp.data.model.response.CurrentBalance
import com.dorridex.bikerapp.data.model.response.InstantCashOut
import com.dorridex.bikerapp.data.model.response.OnGoingPayment
import com.dorridex.bikerapp.data.model.response.TransactionItem
import com.dorridex.bikerapp.data.model.response.configData.wallet.CashOutMethod
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.NotificationRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import usecase.TransactionHistoryUseCase

class TransactionFragmentVM(
    val prefs: AppPreferences,
    val eventManager: EventManager,
    private val bikerRepo: BikerRepository,
    val notificationRepository: NotificationRepository,
    val transactionHistory: TransactionHistoryUseCase

) : BaseViewModel2() {

    var withdrawalBalance: Long = 0

    //region LiveData
    val currentBalance = MutableLiveData<Resource<CurrentBalance, Error>>()
    /**
     * Filled by getInstantCashMethodPrefs, and receives null when the config has no INSTANT
     * method.
     */
    val getInstantCashOutMethodLiveData = SingleLiveEvent<CashOutMethod>()
    val isGetBankInfoLoadingLiveData = SingleLiveEvent<Boolean>()

    //endregion

    val isUpdateBankInfoSuccess = SingleLiveEvent<Boolean>()
    /**
     * Shared failure channel for getBankInfo, postInstantCashOut and updateCashOutType, so
     * observers cannot tell which call failed.
     */
    val isApiCallFailed = SingleLiveEvent<Error>()
    /**
     * Starts as the DAILY name. updateBankInfoPrefs stores it and instant cash-out events report
     * it, but updateCashOutType's parameter shadows it and leaves it unchanged.
     */
    var cashOutType = CashOutMethodEnum.DAILY.name

    val bankInfoDataLiveData = SingleLiveEvent<BankInfoData>()
    val onGoingPaymentLiveData = SingleLiveEvent<InstantCashOut>()

    // Emits the remaining process time and the elapsed share of the total time in percent.
    private fun updateProgressIndicator(onGoingPayment: OnGoingPayment?) {
        // Example: elapsed 120000 and total 480000 give remaining 360000 and 25 percent. Remaining
        // drops to 0 once elapsed reaches the total, and nothing is emitted when totalProcessTime
        // is null, even though 480000 stands in for it in the comparison.
        onGoingPayment?.elapsedProcessTime?.toInt()?.let { elapsedProcessTime ->
            val remainingTime =
                if (elapsedProcessTime < (onGoingPayment.totalProcessTime ?: 480000))
                    onGoingPayment.totalProcessTime?.minus(elapsedProcessTime) ?: 0
                else 0
            onGoingPayment.totalProcessTime?.let {
                progressIndicatorLiveData.emit(Pair(remainingTime, (elapsedProcessTime / it.toFloat()) * 100))
            }
        }
    }

    fun getInstantCashMethodPrefs() {
        // firstOrNull gives null if any step of the config chain is missing or no method matches
        // INSTANT.
        getInstantCashOutMethodLiveData.value =
            bikerRepo.configPrefs.value?.features?.walletConfig?.cashOut?.cashOutMethods?.firstOrNull {
                it.type == CashOutMethodEnum.INSTANT.name
            }
    }

    fun updateBankInfoPrefs() {
        // Does nothing while bankInfoDataLiveData has no value; otherwise saves a copy whose
        // cashoutType is the current cashOutType field.
        bankInfoDataLiveData.value?.copy(cashoutType = cashOutType)
            ?.run { bikerRepo.updateBankInfoPrefs(this) }
    }

    fun updateCashOutType(cashOutType: String) {
        viewModelScope.launch {
            isChangePaymentTypeLoadingLiveData.emit(true)
            // The loading flag is set before the request and cleared in both branches. Events
            // report the cashoutType held in bankInfoDataLiveData rather than the requested value.
            bikerRepo.updateCashOutType(cashOutType).apply {
                doOnSuccess {
                    isChangePaymentTypeLoadingLiveData.emit(false)
                    isUpdateBankInfoSuccess.emit(true)
                    closeTheBottomSheet.emit(true)
                    EventReporter2.reportChangeTheCashOutTypeEvents(
                        eventManager,
                        bankInfoDataLiveData.value?.cashoutType ?: "N/A",
                        "Changed",
                        prefs
                    )
                }
                doOnFailure {
                    isChangePaymentTypeLoadingLiveData.emit(false)
                    isApiCallFailed.emit(it)
                    closeTheBottomSheet.emit(false)
                    EventReporter2.reportChangeTheCashOutTypeEvents(
                        eventManager,
                        bankInfoDataLiveData.value?.cashoutType ?: "N/A",
                        "Not changed",
                        prefs
                    )
                }
            }
        }
    }

    val isChangePaymentTypeLoadingLiveData = SingleLiveEvent<Boolean>()

    val isServerErrorLiveData = SingleLiveEvent<Boolean>()
    val closeTheBottomSheet = SingleLiveEvent<Boolean>()

    /**
     * Loading is emitted first so the UI can show progress until the repository result replaces
     * it.
     */
    fun getCurrentBalance() {
        viewModelScope.launch {
            currentBalance.emit(Resource.Loading)
            currentBalance.emit(bikerRepo.getBikerBalance())
        }
    }

    private val _progressIndicator: SingleLiveEvent<Pair<Int, Float>> = SingleLiveEvent()
    val progressIndicatorLiveData: SingleLiveEvent<Pair<Int, Float>>
        get() = _progressIndicator

    private val _postInstantCashOutLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isPostInstantCashOutLoadingLiveData: SingleLiveEvent<Boolean>
        get() = _postInstantCashOutLoading

    /**
     * Until getTransactionList delivers real pages, collectors see six placeholder items whose
     * fields are null.
     */
    private val pagingDataState =
        MutableStateFlow<PagingData<TransactionItem>>(PagingData.from(Array(6) {
            TransactionItem(null, null, null, null, null, null, null, null, null, null, null, false, null, "")
        }.toMutableList()))
    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector reuses them instead of
     * starting a fresh load.
     */
    val transactionList: Flow<PagingData<TransactionItem>> =
        pagingDataState.cachedIn(viewModelScope)

    fun getTransactionList() {
        viewModelScope.launch {
            // Every PagingData emitted by the use case replaces the state value. Each call to this
            // method launches another collector that writes into the same state.
            transactionHistory.execute().cachedIn(viewModelScope).collect {
                pagingDataState.value = it
            }
        }
    }

    fun checkClickOnInstantCashOutPrefs() = bikerRepo.checkClickInstantCashOutPrefs()

    fun checkShowCaseIsShownPrefs() = bikerRepo.checkShowCaseIsShownPrefs()

    /**
     * Only the first ongoing payment drives the progress indicator, and an empty or null list
     * leaves it untouched.
     */
    fun getBankInfo() {
        viewModelScope.launch {
            isGetBankInfoLoadingLiveData.emit(true)
            bikerRepo.getBankInfo().apply {
                doOnSuccess {
                    bankInfoDataLiveData.emit(it)
                    it?.ongoingPayments?.let { ongoingPayments ->
                        if (ongoingPayments.isNotEmpty())
                            updateProgressIndicator(ongoingPayments.first())
                    }
                }
                doOnFailure {
                    isApiCallFailed.emit(it)
                }
            }
        }
    }

    /**
     * Reads the cached bank info synchronously, without a network call.
     */
    fun getBankInfoFromPrefs() {
        bankInfoDataLiveData.emit(bikerRepo.bankInfoPrefs.value)

    }

    /**
     * On success this starts a fresh getBankInfo in its own coroutine before clearing the loading
     * flag. onGoingPaymentLiveData gets the whole response only when it has at least one ongoing
     * payment.
     */
    fun postInstantCashOut() {
        viewModelScope.launch {
            _postInstantCashOutLoading.emit(true)
            bikerRepo.postInstantCashOut().apply {
                doOnSuccess {
                    getBankInfo()
                    _postInstantCashOutLoading.emit(false)
                    it?.ongoingPayments?.let { ongoingPayments ->
                        if (ongoingPayments.isNotEmpty()) {
                            onGoingPaymentLiveData.emit(it)
                            updateProgressIndicator(ongoingPayments.first())
                        }
                    }
                    EventReporter2.reportClickOnInstantCashOutButtonEvents(
                        eventManager,
                        cashOutType,
                        "Waiting/Success",
                        prefs
                    )
                }
                doOnFailure {
                    _postInstantCashOutLoading.emit(false)
                    isApiCallFailed.emit(it)
                    // On failure the error message is reported as the event status, instead of the
                    // fixed success label.
                    EventReporter2.reportClickOnInstantCashOutButtonEvents(
                        eventManager,
                        cashOutType,
                        it.message,
                        prefs
                    )

                }
            }
        }
    }

    /**
     * Once set, checkClickOnInstantCashOutPrefs reads this flag back.
     */
    fun setClickOnInstantCashOutPrefs() {
        bikerRepo.setClickInstantCashOutPrefs(true)
    }

    /**
     * Once set, checkShowCaseIsShownPrefs reads this flag back.
     */
    fun setShowCaseIsShownPrefs() {
        bikerRepo.setShowCaseIsShownPrefs(true)

    }
}
