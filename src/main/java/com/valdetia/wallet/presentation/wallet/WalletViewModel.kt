/*
 * Keeps one WalletUiState for the wallet screen and changes it in response to UI events, one-shot
 * loads and long-lived streams, all run in apiCallScope. Each loader follows the same pattern: it
 * first writes a loading state, then calls its use case, then writes either a loaded state or an
 * error state. ApiCallError is caught per loader so one failure does not affect the other
 * sections. User-facing messages build up in a list until the UI removes them with RemoveMessage.
 * On creation, init starts the remote config watch, the showcase lookup, a first getUserFinance,
 * and a notification listener that runs getUserFinance again for every instant cash-out message.
 */
package com.valdetia.wallet.presentation.wallet

import analytics.reporting.AnalyticsProvider
import androidx.paging.cachedIn
import com.valdetia.wallet.domain.model.cashout.CashOutDetails
import com.valdetia.wallet.domain.model.cashout.PaymentItem
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import com.valdetia.messaging.repository.domain.model.NotificationType
import com.valdetia.messaging.repository.domain.usecase.MessagingChannelStreamUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.wallet.domain.iban.GetIbanVerificationMessageOrNullUseCase
import com.valdetia.wallet.domain.iban.IsIbanEligibleForCashOutUseCase
import com.valdetia.wallet.domain.usecase.GetWalletLimitsUseCase
import com.valdetia.wallet.domain.usecase.GetWalletStateUseCase
import com.valdetia.wallet.domain.usecase.GetWalletSummaryUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import com.valdetia.wallet.domain.usecase.ObserveRecentTransactionsUseCase
import com.valdetia.wallet.domain.usecase.ShouldShowCreditDetailsTooltipUseCase
import com.valdetia.wallet.domain.usecase.UpdateWalletFlagUseCase
import com.valdetia.wallet.presentation.balance.WalletBalanceState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import showcase.GetShowcaseUseCase
import showcase.RefreshShowcaseUseCase

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val getWalletUseCase: GetWalletUseCase,
    private val setIsCreditDetailsDisplayedUseCase: UpdateWalletFlagUseCase,
    private val shouldShowCreditDetailsTooltipUseCase: ShouldShowCreditDetailsTooltipUseCase,
    private val setShowcaseShownUseCase: RefreshShowcaseUseCase,
    private val isShowcaseShownUseCase: GetShowcaseUseCase,
    private val getCashOutInfoUseCase: GetWalletStateUseCase,
    private val getTransactionHistoryUseCase: ObserveRecentTransactionsUseCase,
    private val requestInstantCashOutUseCase: GetWalletLimitsUseCase,
    private val remoteConfigStream: ObserveRemoteConfigUseCase,
    private val getFilteredMessagesStream: MessagingChannelStreamUseCase,
    private val getIncomeSummaryUseCase: GetWalletSummaryUseCase,
    private val isIbanEligibleForCashOutUseCase: IsIbanEligibleForCashOutUseCase,
    private val getIbanVerificationMessageOrNull: GetIbanVerificationMessageOrNullUseCase,
) : BaseViewModel2<WalletUiState>(WalletUiState()) {

    /**
     * The UI sends every WalletEvent through this function reference. Reset and clear events
     * update state at once on the calling thread, while load events only launch a coroutine and
     * return.
     */
    val eventSink: (WalletEvent) -> Unit = ::handleEvent

    /**
     * Holds the current paging collection so the next getTransactionItems call can cancel it. It
     * stays null until getUserFinance runs for the first time.
     */
    private var transactionItemsJob: Job? = null

    private fun getTransactionItems() {
        // launch returns at once, so callers do not wait for paging data. Each call cancels the
        // previous collection, with its paging cache, before starting a new one in apiCallScope.
        transactionItemsJob?.cancel()
        transactionItemsJob = apiCallScope.launch {
            // distinctUntilChanged drops a PagingData equal to the previous one. cachedIn(this)
            // ties the paging cache to this job, so cancelling the job also releases the cache.
            getTransactionHistoryUseCase()
                .distinctUntilChanged()
                .cachedIn(this)
                .onEach { pagingData -> _uiState.update { it.copy(transactions = pagingData) } }
                .launchIn(this)
        }
    }

    private fun handleEvent(event: WalletEvent) {
        when (event) {
            // Nothing stops two refreshes from overlapping, so whichever load finishes last writes
            // the final walletsUiState.
            WalletEvent.RefreshWallets -> apiCallScope.launch {
                getWallets()
            }

            WalletEvent.RefreshCashOutInfo -> apiCallScope.launch {
                getCashOutInfo()
            }

            WalletEvent.CreditDetailsClicked -> apiCallScope.launch {
                // The flag is written before the analytics event is sent, so the event is reported
                // only after the update call returns.
                setIsCreditDetailsDisplayedUseCase(true)
                AnalyticsProvider.get().reportEvent("wallet / click on credit details")
            }

            WalletEvent.RequestInstantCashOut -> apiCallScope.launch {
                requestInstantCashOut()
            }

            WalletEvent.ResetInstantCashOutResult -> _uiState.update {
                it.copy(instantCashOutResultState = null)
            }

            WalletEvent.RefreshUserFinance -> apiCallScope.launch {
                getUserFinance()
            }

            WalletEvent.DismissInstantCashOutShowcase -> apiCallScope.launch {
                // The showcase is hidden in state only after the refresh call returns, so if that
                // call throws, the showcase stays visible.
                setShowcaseShownUseCase.refresh(ShowcaseKey.InstantCashOut)
                _uiState.update { it.copy(shouldShowInstantCashOutShowcase = false) }
            }

            is WalletEvent.SuccessCashOutChanged -> {
                _uiState.update {
                    it.copy(successCashOutChangedMessage = event.message)
                }
            }

            is WalletEvent.RemoveMessage -> {
                // Every entry equal to the given message is removed, not just the first one.
                removeMessage(event.message)
            }

            WalletEvent.ClearSuccessCashOutChanged -> _uiState.update {
                it.copy(successCashOutChangedMessage = null)
            }

            WalletEvent.RefreshIncome -> apiCallScope.launch {
                getIncome()
            }

            WalletEvent.ToggleIncome -> {
                // EmptyIncomeState means the income section is closed. Toggling while closed
                // starts a load. Toggling while Loading, Loaded or Error closes the section, and
                // getIncome then leaves that closed state in place.
                if (_uiState.value.incomeState == IncomeState.EmptyIncomeState) {
                    apiCallScope.launch {
                        getIncome()

                    }
                } else {
                    _uiState.update {
                        it.copy(
                            incomeState = IncomeState.EmptyIncomeState
                        )
                    }
                }
            }
        }
    }

    /**
     * The three calls run one after another. An ApiCallError from any of them sets ErrorState and
     * throws away the results already fetched.
     */
    private suspend fun getCashOutInfo() {
        _uiState.update { it.copy(cashOutInfoState = CashOutInfoState.LoadingState) }
        try {
            val result = getCashOutInfoUseCase()
            val isIbanEligible = isIbanEligibleForCashOutUseCase()
            val ibanMessage = getIbanVerificationMessageOrNull()
            _uiState.update {
                it.copy(
                    cashOutInfoState = CashOutInfoState.LoadedState(
                        info = result,
                        isIbanEligibleForCashOut = isIbanEligible,
                        ibanVerificationMessage = ibanMessage,
                    )
                )
            }
        } catch (e: ApiCallError) {
            _uiState.update { it.copy(cashOutInfoState = CashOutInfoState.ErrorState) }
        }
    }

    private suspend fun getIncome() {
        _uiState.update { it.copy(incomeState = IncomeState.Loading) }
        try {
            // Example: the user opens income (state becomes Loading), then toggles again while
            // this call is running (state becomes EmptyIncomeState). The result is then ignored
            // and the section stays closed.
            val result = getIncomeSummaryUseCase()
            _uiState.update { state ->
                if (state.incomeState == IncomeState.EmptyIncomeState) {
                    //State already moved to the closed state on the meantime
                    state
                } else {
                    state.copy(incomeState = IncomeState.Loaded(items = result))
                }
            }
        } catch (e: ApiCallError) {
            _uiState.update { state ->
                if (state.incomeState == IncomeState.EmptyIncomeState) {
                    //State already moved to the closed state on the meantime
                    state
                } else {
                    state.copy(incomeState = IncomeState.Error)
                }
            }

            // The error message is added even when the section was closed during the load.
            val message = e.resolveMessage()
            addMessage(message)
        }
    }

    private suspend fun getInstantCashOutNotification() {
        // collectLatest cancels a getUserFinance that is still running when a new notification
        // arrives. This function suspends for as long as the stream stays open.
        getFilteredMessagesStream(NotificationType.INSTANT_CASHOUT)
            .collectLatest { getUserFinance() }
    }

    private suspend fun getWallets() {
        _uiState.update { it.copy(walletsUiState = WalletBalanceState.Loading) }
        try {
            val result = getWalletUseCase()
            _uiState.update {
                it.copy(
                    walletsUiState = WalletBalanceState.Loaded(result),
                    shouldShowCreditDetailsTooltip = shouldShowCreditDetailsTooltipUseCase()
                )
            }
        } catch (e: ApiCallError) {
            _uiState.update { it.copy(walletsUiState = WalletBalanceState.Error) }
        }
    }

    /**
     * Turns the error into a UiString and adds it to the shared message list.
     */
    override fun handleApiCallError(error: ApiCallError) {
        val message = error.resolveMessage()
        addMessage(message)
    }

    private fun addMessage(message: UiString) {
        // Messages are appended, so the same message can appear more than once.
        _uiState.update { it.copy(userMessages = it.userMessages + message) }
    }

    private fun removeMessage(message: UiString) {
        _uiState.update {
            it.copy(
                userMessages = it.userMessages.filter { item ->
                    item != message
                }
            )
        }
    }

    /**
     * The UI learns the outcome through instantCashOutResultState, which moves from Loading to
     * Success or Error and is cleared by ResetInstantCashOutResult.
     */
    private suspend fun requestInstantCashOut() {
        _uiState.update {
            it.copy(instantCashOutResultState = InstantCashOutResult.Loading)
        }
        try {
            val result = requestInstantCashOutUseCase()
            _uiState.update {
                val cashOutInfoState = it.cashOutInfoState
                // Only a loaded cash-out section receives the returned transactions. When the
                // section is loading or in error, they are not stored there and remain only in the
                // Success result.
                val updatedCashOutInfoState = if (cashOutInfoState is CashOutInfoState.LoadedState) {
                    cashOutInfoState.withHistory(result.transactions)
                } else {
                    cashOutInfoState
                }

                it.copy(
                    cashOutInfoState = updatedCashOutInfoState,
                    instantCashOutResultState = InstantCashOutResult.Success(result)
                )
            }
        } catch (e: ApiCallError) {
            // Unlike getIncome, the failure goes into the result state and is not added to
            // userMessages.
            val message = e.resolveMessage()
            _uiState.update {
                it.copy(instantCashOutResultState = InstantCashOutResult.Error(message))
            }
        }
    }

    private fun CashOutInfoState.LoadedState.withHistory(
        transactions: List<PaymentItem>
    ): CashOutInfoState.LoadedState {
        // When info is null, a new CashOutDetails is built that contains only the transactions,
        // with every other field left at its default.
        val updatedInfo = info?.copy(transactions = transactions) ?: CashOutDetails(
            transactions = transactions,
        )
        return copy(info = updatedInfo)
    }

    private suspend fun getUserFinance() {
        // Wallets load first and then cash-out info. Only after both have finished is the paging
        // collection restarted, and that restart does not wait for any data.
        getWallets()
        getCashOutInfo()
        getTransactionItems()
    }

    /**
     * The four coroutines run independently, so their results can arrive in any order.
     */
    init {
        apiCallScope.launch {
            // Nothing is emitted until a non-null config exists. The collection then keeps
            // running, and every new config updates isInstantCashOutEnabled.
            remoteConfigStream.observe().filterNotNull().collect { config ->
                _uiState.update {
                    it.copy(
                        isInstantCashOutEnabled = config.instantCashOutConfig.isEnable
                    )
                }
            }
        }

        apiCallScope.launch {
            val isShown = isShowcaseShownUseCase.fetch(ShowcaseKey.InstantCashOut)
            // The showcase is shown only when the key has not yet been marked as shown.
            _uiState.update { it.copy(shouldShowInstantCashOutShowcase = !isShown) }
        }

        apiCallScope.launch {
            getUserFinance()
        }

        apiCallScope.launch {
            getInstantCashOutNotification()
        }
    }
}
