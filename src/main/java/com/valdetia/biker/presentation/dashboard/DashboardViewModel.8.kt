package com.valdetia.biker.presentation.dashboard

import blocking.BlockingState
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.biker.R
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiText
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.common.presentation.text.toUiMessage
import com.valdetia.datetime.formatting.model.RelativeTime
import com.valdetia.inbox.domain.usecase.InboxUseCase
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.location.domain.usecase.ObserveManualLocationUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingUseCase
import com.valdetia.selfdeclaration.domain.usecase.DisableSelfDeclarationUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import error.ErrorInfo
import formatting.formatBalance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.CrashReporterProvider
import logging.log
import reservedshift.mapReservedShift
import restriction.AccountRestrictionUseCase
import sheet.DashboardSheet
import vpn.VpnDetector

class DashboardViewModel(
    private val locationUseCase: LocationSettingUseCase,
    private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val offeringUseCase: OfferingUseCase,
    private val offeringCommonUseCase: OfferingCommonUseCase,
    private val walletUseCase: GetWalletUseCase,
    private val rennoVanUseCase: AccountRestrictionUseCase,
    private val inboxUseCase: InboxUseCase,
    private val locationRepository: LocationRepository,
    private val disableSelfDeclarationUseCase: DisableSelfDeclarationUseCase,
    private val locationFlowUseCase: ObserveManualLocationUseCase,
    private val vpnDetector: VpnDetector,
) : BaseViewModel() {
    private var bikerOnline = false

    fun getActiveReservedShiftList() {
        apiCallScope.launch {
            try {
                val isEnabled = configUseCase.execute().shiftConfig().isEnabled()
                // With shifts disabled the current list is left untouched rather than cleared.
                if (!isEnabled) return@launch

                val allShifts = reservedShiftsUseCase.execute()
                // A null isReserved counts as not reserved.
                val activeShiftsExist = allShifts.any { it.isReserved() == true }

                // With an active shift only active items are shown, otherwise upcoming ones.
                val activeOrUpcomingItems = allShifts.mapNotNull { shift ->
                    val mapped = mapReservedShift(shift, shiftTimeProvider)
                    val item = mapped.item()
                    item?.takeIf {
                        // Items whose kind is null are always dropped, whichever mode applies.
                        item.kind() != null && when {
                            activeShiftsExist && mapped.isActive() == true -> true
                            // Without an active shift, only items both before their time and
                            // flagged upcoming are kept.
                            !activeShiftsExist && item.kind() == RelativeTime.Before && mapped.isUpcoming() == true -> true
                            else -> false
                        }
                    }
                }

                // The whole list is replaced, so shifts missing from the new result disappear.
                _uiState.update {
                    it.copy(
                        items = activeOrUpcomingItems.mapNotNull { item -> item.shift() }
                    )
                }
            } catch (e: ApiCallError) {
                // Failures leave the current shift list unchanged.
            }
        }
    }

    fun updateErrorState(t: ErrorInfo) {
        _uiState.update {
            it.copy(
                isBottomSheetVisible = true,
                bottomSheet = DashboardSheet.Error(t.message()),
            )
        }
    }

    fun desiredOfferingCancelledMessage(): UserMessage = UserMessage(
        message = UiText.of(R.string.desired_offering_cancelled),
        tone = UserMessage.Tone.Error,
    )

    private suspend fun updateStateWithInactiveManualLocation() {
        _uiState.update {
            it.copy(
                isBottomSheetVisible = true,
                bottomSheet = DashboardSheet.InactiveManualLocation(locationFlowUseCase.flow().first()),
            )
        }
    }

    private suspend fun getUserBalance() {
        try {
            val wallet = walletUseCase.execute()
            val balance = wallet.balance()
            _uiState.update {
                it.copy(
                    balance = formatBalance(balance),
                )
            }
        } catch (t: ApiCallError) {
            // On failure the previous balance stays shown.
            showUserMessage(t.toUiMessage())
        }
    }

    fun applyUserBlockState(state: UserBlockState) {
        // Only userBlockState changes; the rest of the summary is kept.
        updateBlockSummary { summary -> summary.copy(userBlockState = state) }
    }

    fun handleVpnBlockingPrimaryAction() {
        val currentStateBlockingState = uiState.value.blockingState
        // Other blocking states ignore this action.
        if (currentStateBlockingState !is BlockingState.Vpn) return

        // VPN status is re-read at click time and logged whether or not it is still on, so each
        // retry leaves a crash-reporter event.
        val isVpnEnabled = vpnDetector.isVpnEnabled()
        CrashReporterProvider.get().log("vpn detection retry clicked") { event ->
            event.vpnEnabled = isVpnEnabled
        }
        // The VPN block is cleared and the dashboard refreshed only once VPN is off; otherwise the
        // block stays as it was.
        if (!isVpnEnabled) {
            _uiState.update {
                it.copy(
                    blockingState = null,
                )
            }
            apiCallScope.launch {
                refreshDashboardData()
            }
        }
    }

    companion object
}
