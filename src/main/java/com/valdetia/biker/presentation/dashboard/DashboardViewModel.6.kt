package com.valdetia.biker.presentation.dashboard

import action.Action
import android.net.Uri
import com.valdetia.biker.domain.RecoverFromUpdateOnlineStatusErrorUseCase
import com.valdetia.biker.domain.UpdateApplicationCacheUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.delivery.proceed.usecase.ObserveOngoingDeliveriesUseCase
import com.valdetia.location.domain.usecase.LocationHelperUseCase
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingUseCase
import com.valdetia.tracking.domain.model.AreaZone
import com.valdetia.tracking.domain.usecase.BikerTrackingUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.tracking.domain.usecase.TrackingStatusUseCase
import com.valdetia.tracking.domain.usecase.UpdateBikerOnlineStatusUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import restriction.AccountRestrictionUseCase
import showcase.SetShowcaseShownUseCase

class DashboardViewModel(
  private val locationUseCase: LocationSettingUseCase,
  private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,

  private val updateBikerOnlineStatusUseCase: UpdateBikerOnlineStatusUseCase,
  private val offeringUseCase: OfferingUseCase,
  private val ongoingDeliveriesStream: ObserveOngoingDeliveriesUseCase,
  private val offeringCommonUseCase: OfferingCommonUseCase,
  private val walletUseCase: GetWalletUseCase,
  private val rennoVanUseCase: AccountRestrictionUseCase,
  private val trackingUseCase: BikerTrackingUseCase,

  private val trackingStatusUseCase: TrackingStatusUseCase,
  private val updateApplicationCacheUseCase: UpdateApplicationCacheUseCase,
  private val locationHelperUseCase: LocationHelperUseCase,
  private val setShowcaseShownUseCase: SetShowcaseShownUseCase,
  private val recoverFromOnlineStatusError: RecoverFromUpdateOnlineStatusErrorUseCase,

  ) : BaseViewModel() {

  companion object

  private var modalDisplayed: Boolean = false

  fun startObservingOngoingDeliveries() {
    // Only emptiness matters here. Each call starts another collector in apiCallScope, so repeated
    // calls write the same flag more than once.
    ongoingDeliveriesStream()
      .map { it.isNotEmpty() }
      .onEach { hasOngoingDeliveries ->
        _uiState.update { state ->
          state.copy(hasOngoingDeliveries = hasOngoingDeliveries)
        }
      }
      .launchIn(apiCallScope)
  }

  suspend fun updateOnlineStatus(online: Boolean) {

    _uiState.update { it.copy(isToggleAirPollutionLoading = true) }
    trackingUseCase(online)
  }

  suspend fun toggleBikerOnlineStatus() {
    val newOrientationState = !isOnline()
    try {
      if (newOrientationState) {
        // Location is only required when going online; going offline skips this step.
        locationHelperUseCase()
      }

      // UI state flips only after the server update returns, so a failed request leaves isOnline
      // unchanged.
      updateBikerOnlineStatusUseCase(newOrientationState)
      _uiState.update { it.copy(isOnline = newOrientationState, isOnlineSwitching = false) }
      // Offering refresh runs only after a successful status change.
      offeringUseCase()
    } catch (exception: ApiCallError) {
      // HTTP 422 (Unprocessable Entity)
      if (exception is ApiCallError.ClientError.Other && exception.code == 422) {
        recoverFromOnlineStatusError()
      }
      _uiState.update { it.copy(isOnlineSwitching = false) }
      showUserMessage(exception.toUserMessage())
    }
  }

  suspend fun toggleBypassAirPollutionZone(bypass: Boolean) {
    _uiState.update { it.copy(isToggleAirPollutionLoading = true) }
    try {
      trackingStatusUseCase(AreaZone.AIR_POLLUTION, bypass)
    } finally {
      // The cache is refreshed whether or not the toggle succeeded
      updateApplicationCacheUseCase()
    }
    _uiState.update { it.copy(isToggleAirPollutionLoading = false) }
  }

  fun onActionClicked(event: DashboardUiEvent.ActionClicked) {
    val action = event.item.action
    // Only link actions are supported; any other action throws IllegalStateException, and the
    // check smart-casts action so url is readable.
    check(action is Action.Link)
    val uri = Uri.parse(action.url)
    updateNavigation { it.copy(uri = uri) }
  }

  suspend fun toggleBypassTrafficZone(bypass: Boolean) {
    // Shares the air-pollution loading flag, so both zone toggles drive the same indicator.
    _uiState.update { it.copy(isToggleAirPollutionLoading = true) }
    try {
      trackingStatusUseCase(AreaZone.TRAFFIC, bypass)
    } finally {
      // The cache is refreshed whether or not the toggle succeeded
      updateApplicationCacheUseCase()
    }
    _uiState.update { it.copy(isToggleAirPollutionLoading = false) }
  }

  fun dismissDialog() {
    // Only visibility is cleared; the rest of the dialog state stays for the next show.
    _uiState.update { it.copy(dialogState = it.dialogState.copy(isVisible = false)) }
  }

}
