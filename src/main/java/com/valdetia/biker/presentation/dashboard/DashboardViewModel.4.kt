package com.valdetia.biker.presentation.dashboard

import analytics.EventParams
import block.BlockInfo
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiText
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.config.domain.usecase.AppConfigUseCase
import com.valdetia.config.domain.usecase.ConfigUseCase
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.usecase.IsManualLocationFeatureEnabledUseCase
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.qualitycontrol.domain.usecase.QualityControlUseCase
import com.valdetia.tracking.domain.usecase.BikerTrackingUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.tracking.domain.usecase.TrackingStatusUseCase
import com.valdetia.useraccount.domain.usecase.UserAccountUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import dialog.ShowDialogUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import network.AccessMode
import restriction.AccountRestrictionUseCase
import selfdeclaration.SelfDeclarationUpdate
import selfdeclaration.isActive
import showcase.SetShowcaseShownUseCase
import toggle.ToggleState
import uistate.DashboardMessage
import uistate.DashboardState

class DashboardViewModel(
    private val locationUseCase: LocationSettingUseCase,
    private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val offeringCommonUseCase: OfferingCommonUseCase,
    private val configUseCase: ConfigUseCase,
    private val walletUseCase: GetWalletUseCase,
    private val rennoVanUseCase: AccountRestrictionUseCase,
    private val trackingUseCase: BikerTrackingUseCase,
    private val trackingStatusUseCase: TrackingStatusUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val userAccountUseCase: UserAccountUseCase,
    private val qualityControlUseCase: QualityControlUseCase,
    private val locationRepository: LocationRepository,
    private val isManualLocationFeatureEnabledUseCase: IsManualLocationFeatureEnabledUseCase,
    private val showcaseUseCase: SetShowcaseShownUseCase,
    private val showDialogUseCase: ShowDialogUseCase,
) : BaseViewModel<DashboardUiState>() {

    private var isProcessing = false

    private fun removeUserMessage(message: UserMessage) {
        // Removes every entry equal to the message, so duplicates go together.
        _uiState.update { state ->
            state.copy(userMessages = state.userMessages.filter { it != message })
        }
    }

    private fun showUserMessage(message: UserMessage) {
        // Appends without checking for duplicates, so the same message can be queued more than
        // once.
        _uiState.update { state ->
            state.copy(userMessages = state.userMessages + message)
        }
    }

    private suspend fun onSelfDeclarationUpdate(update: SelfDeclarationUpdate) =
        handleSelfDeclarationUpdate(update)

    private suspend fun checkNetworkAccessBeforeGoingOnline() {
        val accessMode = configUseCase().accessMode
        // Without an access restriction or a dialog to show, going online needs no VPN handling
        val canGoOnlineDirectly = accessMode == AccessMode.Unrestricted || !showDialogUseCase()
        if (canGoOnlineDirectly) {
            proceedGoingOnline()
            return
        }
        // A warning still lets the biker go online after it is handled; blocking stops after the
        // handling and never goes online from here.
        when (accessMode) {
            is AccessMode.VpnWarning -> {
                handleVpnAccessMode(accessMode)
                proceedGoingOnline()
            }
            is AccessMode.VpnBlocking -> {
                handleVpnAccessMode(accessMode)
            }
            else -> {
                proceedGoingOnline()
            }
        }
    }

    fun startCheckingBikerOnlineStatus() {
        // Each call launches another collector in apiCallScope, so repeated calls write
        // isBikerOnline from several streams.
        bikerOnlineStatusStreamUseCase()
            .onEach { isOnline ->
                _uiState.update { it.copy(isBikerOnline = isOnline) }
            }
            .launchIn(apiCallScope)
    }

    private suspend fun checkSelfDeclarationIsEnable() {
        // With the feature off the declaration stream is never observed, so the flag stays false.
        if (!isManualLocationFeatureEnabledUseCase()) {
            _uiState.update { it.copy(isSelfDeclarationEnabled = false) }
            return
        }
        // collectLatest keeps this call suspended while the declaration stream is open, and a
        // newer declaration cancels work still running for the previous one.
        locationRepository.observeSelfDeclaration().collectLatest { declaration ->
            if (declaration != null && declaration.isActive()) {
                applySelfDeclaration(declaration)
            } else {
                resetSelfDeclaration()
            }
        }
    }

    companion object {
        private fun EventParams.putDashboardScreen() {
            put("screen", "dashboard")
        }

        private fun EventParams.putBlockInfo(userId: String, blockInfo: BlockInfo) {
            put("user_id", userId)
            put("type", blockInfo.type.eventName())
            put("reason", blockInfo.reason)
            put("cta_type", blockInfo.cta.typeName())
            val destination = blockInfo.cta.destination()
            // A missing destination is sent as an empty string, so the key is always present in
            // the event.
            put("destination", destination ?: "")
        }

        private fun EventParams.putError(userId: String, errorType: String, error: Throwable) {
            put("user_id", userId)
            put("error_type", errorType)
            // A throwable without a message is logged as an empty string.
            put("message", error.message ?: "")
        }

        private fun EventParams.putBlockReason(userId: String, type: String, blockInfo: BlockInfo) {
            put("user_id", userId)
            put("type", type)
            put("reason", blockInfo.reason)
        }

        private fun EventParams.putAccessMode(accessMode: AccessMode) {
            // Writes the screen key itself, the same value putDashboardScreen writes.
            put("screen", "dashboard")
            put(
                "access_mode",
                when (accessMode) {
                    AccessMode.Unrestricted -> "unrestricted"
                    is AccessMode.VpnWarning -> "vpn_warning"
                    is AccessMode.VpnBlocking -> "vpn_blocking"
                },
            )
        }

        private fun disableToggle(state: ToggleState): ToggleState =
            ToggleState.withEnabled(state, false)

        private fun showMessage(text: UiText, state: DashboardState): DashboardState =
            state.copy(message = DashboardMessage.Text(text))
    }
}
