package com.valdetia.biker.presentation.dashboard

import rennovan.RennoVanUseCase
import analytics.getAnalytics
import analytics.logEvent
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.biker.domain.MaybeSwitchToManualLocationUseCase
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiText
import com.valdetia.inbox.domain.usecase.IsInboxMessageEnabledUseCase
import com.valdetia.incentive.domain.usecase.IncentiveUseCase
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingUseCase
import com.valdetia.offering.desired.preference.CancellationReason
import com.valdetia.offering.desired.preference.DesiredOfferingPreferenceRepository
import com.valdetia.qualitycontrol.domain.usecase.QualityControlUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import offeringlog.DesiredOfferingLogger
import restriction.RestrictionReason
import restrictionui.RestrictionUiState

class DashboardViewModel(
    private val locationUseCase: LocationSettingUseCase,
    private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val offeringUseCase: OfferingUseCase,
    private val offeringCommonUseCase: OfferingCommonUseCase,
    private val walletUseCase: GetWalletUseCase,
    private val rennoVanUseCase: RennoVanUseCase,
    private val qualityControlUseCase: QualityControlUseCase,
    private val inboxEnabledUseCase: IsInboxMessageEnabledUseCase,
    private val incentiveUseCase: IncentiveUseCase,
    private val maybeSwitchToManualLocationUseCase: MaybeSwitchToManualLocationUseCase,
    private val desiredOfferingPreferenceRepository: DesiredOfferingPreferenceRepository,
    private val mapper: (Any?) -> Any?,
) : BaseViewModel() {

    private suspend fun reportRestrictionCtaClicked(reason: RestrictionReason) {
        // The biker id is read before logging, so a failure there means no event is sent.
        val bikerId = getBikerId()
        getAnalytics().logEvent("restriction_cta_clicked") {
            addRestrictionCtaClickedParams(bikerId, reason, it)
        }
    }

    private suspend fun reportRestrictionFlowError(error: Throwable, step: String) {
        val bikerId = getBikerId()
        getAnalytics().logEvent("restriction_flow_error") {
            addRestrictionFlowErrorParams(bikerId, step, error, it)
        }
    }

    private suspend fun reportRestrictionScreenViewed() {
        // Logs nothing unless the account is currently in the Restricted state.
        val restricted = _uiState.value.accountState.restrictionState as? RestrictionUiState.Restricted
            ?: return
        val restriction = restricted.restriction
        val blockState = restriction.status.blockState
        val isPermanent = restriction.status.isPermanent
        // Only the first reason is reported; with no reasons nothing is logged.
        val reason = restriction.reasons.firstOrNull() ?: return
        val bikerId = getBikerId()
        // A ban outranks the permanent flag; anything else is a regular block.
        val restrictionType = when {
            blockState == UserBlockState.BANNED -> "ban"
            isPermanent -> "permanent"
            else -> "block"
        }
        getAnalytics().logEvent("restriction_screen_viewed") {
            addRestrictionScreenViewedParams(bikerId, restrictionType, reason, it)
        }
    }

    fun dismissDialog() {
        // Skips the state update when the dialog is already hidden.
        if (uiState.value.dialog.isVisible) {
            updateDialog { asHidden(it) }
        }
    }

    fun setCountdownRunning(isRunning: Boolean) {
        // Changes only isRunning and keeps the other countdown fields.
        _uiState.update { it.copy(countdown = it.countdown.copy(isRunning = isRunning)) }
    }

    private suspend fun cacheDesiredOfferingConfig() {
        // Loading is set before the repository call so the state shows it while caching runs.
        _uiState.update { it.copy(desiredOffering = it.desiredOffering.copy(isLoadingConfig = true)) }
        try {
            desiredOfferingPreferenceRepository.cacheConfig()
            _uiState.update { it.copy(desiredOffering = it.desiredOffering.copy(isConfigCached = true)) }
        } finally {
            // Runs even when cacheConfig throws, so the loading flag never stays set;
            // isConfigCached above is set only on success.
            _uiState.update { it.copy(desiredOffering = it.desiredOffering.copy(isLoadingConfig = false)) }
        }
    }

    fun cancelDesiredOffering() {
        apiCallScope.launch {
            try {
                DesiredOfferingLogger.log("user requested")
                _uiState.update { it.copy(desiredOffering = it.desiredOffering.copy(isCancelling = true)) }
                desiredOfferingPreferenceRepository.cancel(CancellationReason.USER_REQUESTED)
                // Reached only if cancel returns normally, so a failed cancel shows no cancelled
                // message.
                _uiState.update { it.copy(messages = it.messages + cancelledOfferingMessage) }
            } finally {
                // Cleared in finally so a failed cancel still drops the cancelling state; the
                // error itself still leaves the coroutine.
                _uiState.update { it.copy(desiredOffering = it.desiredOffering.copy(isCancelling = false)) }
            }
        }
    }

    fun showRestrictionMessage(message: UiText) {
        updateRestrictionSheet { withRestrictionMessage(message, it) }
    }

    companion object
}
