/*
 * Drives the screen that picks and saves the cash-out type. Construction seeds both the saved and
 * selected type from the destination argument, and init loads the instant cash-out config and
 * first-time flag into the state. The UI sends every action through eventSink, which dispatches to
 * handleEvent; saving and dialog confirmation run as coroutines on apiCallScope. Every change goes
 * through _uiState.update with a copy, so each step replaces the whole CashOutTypeUiState.
 */
package com.valdetia.wallet.presentation.cashout

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.wallet.domain.model.cashout.CashOutType
import com.valdetia.wallet.domain.usecase.GetWalletHistoryUseCase
import com.valdetia.wallet.domain.usecase.RequestCashOutUseCase
import com.valdetia.wallet.domain.usecase.UpdateWalletSettingUseCase
import com.valdetia.wallet.presentation.CashOutTypeDestination
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Both types start from args.cashOutType, so nothing counts as changed at first; valueOf throws if
 * the string is not an exact CashOutType name.
 */
@HiltViewModel(assistedFactory = CashOutTypeViewModel.Factory::class)
class CashOutTypeViewModel @AssistedInject constructor(
    private val updateCashOutTypeUseCase: RequestCashOutUseCase,
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val isFirstTimeUsingInstantCashOut: GetWalletHistoryUseCase,
    private val updateFirstTimeInstantCashOut: UpdateWalletSettingUseCase,
    @Assisted private val args: CashOutTypeDestination,
) : BaseViewModel2<CashOutTypeUiState>(
    initialState = CashOutTypeUiState(
        selectedType = CashOutType.valueOf(args.cashOutType),
        currentSavedType = CashOutType.valueOf(args.cashOutType),
    )
) {
    val eventSink: (CashOutTypeEvent) -> Unit = ::handleEvent

    init {
        // Until this finishes, the config stays null and the first-time flag keeps its default of
        // true; both values arrive in one update.
        apiCallScope.launch {
            val instantCashOutConfig = getRemoteConfigUseCase.fetch().instantCashOutConfig
            val isFirstTime = isFirstTimeUsingInstantCashOut()
            _uiState.update {
                it.copy(
                    instantCashOutConfig = instantCashOutConfig,
                    isFirstTimeUsingInstantCashOut = isFirstTime
                )
            }
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        addUserMessage(error.resolveMessage())
    }

    private fun addUserMessage(message: UiString) {
        _uiState.update { it.copy(userMessages = it.userMessages + message) }
    }

    private fun removeUserMessage(message: UiString) {
        // Removes every equal message, so a message added twice disappears on one shown event.
        _uiState.update { it.copy(userMessages = it.userMessages.filterNot { it == message }) }
    }

    private fun handleEvent(event: CashOutTypeEvent) {
        when (event) {
            is CashOutTypeEvent.CashOutTypeSelection -> {
                // Only the selection moves; currentSavedType changes only after a successful save.
                _uiState.update { it.copy(selectedType = event.type) }
            }

            CashOutTypeEvent.UpdateCashOutType -> {
                apiCallScope.launch {
                    updateCashOutType()
                }
            }

            is CashOutTypeEvent.UserMessageShown -> {
                removeUserMessage(event.message)
            }

            CashOutTypeEvent.ConfirmInstantCashOutHelpDialog -> {
                apiCallScope.launch {
                    // Writes the stored setting, then clears the ui state flag.
                    updateFirstTimeInstantCashOut(false)
                    // If the setting write throws, this line is skipped and the flag stays true.
                    _uiState.update { it.copy(isFirstTimeUsingInstantCashOut = false) }
                }
            }
        }
    }

    private suspend fun updateCashOutType() {
        _uiState.update { it.copy(cashOutTypeState = CashOutTypeState.Loading) }
        try {
            // The use case runs once, outside update, with the selection read before the call
            val type = _uiState.value.selectedType
            updateCashOutTypeUseCase(type)
            // Saves the type read before the call: if the user picks B while A is saving, saved
            // becomes A and selected stays B, so hasCashOutTypeChanged is still true.
            _uiState.update { state ->
                state.copy(
                    cashOutTypeState = CashOutTypeState.Done,
                    currentSavedType = type
                )
            }
        } catch (error: ApiCallError) {
            // Only ApiCallError is caught here; currentSavedType keeps its old value, so the
            // change is still pending.
            _uiState.update { state ->
                state.copy(cashOutTypeState = CashOutTypeState.Error(error.resolveMessage()))
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(args: CashOutTypeDestination): CashOutTypeViewModel
    }
}
