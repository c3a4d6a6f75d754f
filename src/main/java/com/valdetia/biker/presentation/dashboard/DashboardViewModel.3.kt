package com.valdetia.biker.presentation.dashboard

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.biker.common.seguridad.CanDismissLocationHint
import com.valdetia.biker.domain.MaybeSwitchToManualLocationUseCase
import com.valdetia.biker.domain.RecoverFromUpdateOnlineStatusErrorUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.config.domain.usecase.AppConfigUseCase
import com.valdetia.config.domain.usecase.ConfigUseCase
import com.valdetia.inbox.domain.usecase.InboxMessageUseCase
import com.valdetia.inbox.domain.usecase.InboxUseCase
import com.valdetia.inbox.domain.usecase.IsInboxMessageEnabledUseCase
import com.valdetia.incentive.domain.usecase.IncentiveUseCase
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.usecase.IsManualLocationFeatureEnabledUseCase
import com.valdetia.location.domain.usecase.LocationFeatureUseCase
import com.valdetia.location.domain.usecase.LocationFlowUseCase
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.messaging.channel.domain.webengage.usecase.LoginIntoWebEngageUseCase
import com.valdetia.messaging.channel.domain.webengage.usecase.WebEngageUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingUseCase
import com.valdetia.offering.desired.preference.DesiredOfferingPreferenceRepository
import com.valdetia.selfdeclaration.domain.usecase.DisableSelfDeclarationUseCase
import com.valdetia.shift.domain.usecase.ShiftUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.useraccount.domain.usecase.UserAccountUseCase
import com.valdetia.wallet.domain.iban.IbanRepository
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import eg.LocationUiModel
import ep.EpUseCase
import gp.IsShowcaseShownUseCase
import gp.SetShowcaseShownUseCase
import ij.DialogUseCase
import ik.LocationState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import qe.RennoVanUseCase
import qg.FakeLocationDetection
import se.RennoVanState

@StabilityInferred(parameters = 0)
class DashboardViewModel(
    private val locationUseCase: LocationSettingUseCase,
    private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val offeringUseCase: OfferingUseCase,
    private val offeringCommonUseCase: OfferingCommonUseCase,
    private val configUseCase: ConfigUseCase,
    private val shiftUseCase: ShiftUseCase,
    private val walletUseCase: GetWalletUseCase,
    private val rennoVanUseCase: RennoVanUseCase,
    private val loginIntoWebEngage: LoginIntoWebEngageUseCase,
    private val webEngageUseCase: WebEngageUseCase,
    private val epUseCase: EpUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val userAccountUseCase: UserAccountUseCase,
    private val inboxUseCase: InboxUseCase,
    private val inboxUseCase2: InboxMessageUseCase,
    private val inboxEnabledUseCase: IsInboxMessageEnabledUseCase,
    private val incentiveUseCase: IncentiveUseCase,
    private val canDismissLocationHint: CanDismissLocationHint,
    private val locationRepository: LocationRepository,
    private val userIdUseCase: GetUserIdUseCase,
    private val disableSelfDeclarationUseCase: DisableSelfDeclarationUseCase,
    private val isManualLocationFeatureEnabledUseCase: IsManualLocationFeatureEnabledUseCase,
    private val maybeSwitchToManualLocationUseCase: MaybeSwitchToManualLocationUseCase,
    private val locationFlowUseCase: LocationFlowUseCase,
    private val locationFeatureUseCase: LocationFeatureUseCase,
    private val gpRepository: SetShowcaseShownUseCase,
    private val isShowcaseShownUseCase: IsShowcaseShownUseCase,
    private val recoverFromOnlineStatusError: RecoverFromUpdateOnlineStatusErrorUseCase,
    private val ibanRepository: IbanRepository,
    private val dialogUseCase: DialogUseCase,
    private val desiredOfferingPreferenceRepository: DesiredOfferingPreferenceRepository,

    ) : BaseViewModel<DashboardEvent, DashboardUiState>() {

    // Routes every dashboard event. Events that suspend are launched, mostly in apiCallScope,
    // while LocationSelected, SelfDeclarationDismissed and ShowManualLocationOnboarding use
    // viewModelScope. All other events update state synchronously on the caller's thread.
    override val eventSink: (DashboardEvent) -> Unit =
        {
            when (it) {
                is DashboardEvent.LocationHintActionClicked -> {
                    // Dismissal runs before the hint is hidden, inside the same coroutine, so the
                    // hint stays visible until dismissIrteLocationHint returns.
                    if (shouldDismissLocationHint()) {
                        apiCallScope.launch {
                            dismissIrteLocationHint()
                            hideIrteLocationHint()
                        }
                    } else {
                        // Switches to manual location only once
                        if (!skipLocationCheck) {
                            // The flag is set before launching, not inside the coroutine, so a
                            // second click that arrives before the first coroutine starts cannot
                            // launch another switch.
                            skipLocationCheck = true
                            apiCallScope.launch {
                                maybeSwitchToManualLocationUseCase()
                            }
                        }
                    }
                }
                is DashboardEvent.ShowMessage -> {
                    setMessage(it.message)
                }
                DashboardEvent.MessageDismissed -> {
                    apiCallScope.launch { dismissMessage() }
                }
                DashboardEvent.LocationHintClosed -> {
                    // Only the hint's visibility in UI state changes. Nothing is launched here,
                    // unlike the action-click path, which also calls dismissIrteLocationHint.
                    updateLocationUiModel { model -> LocationUiModel.withVisibility(model, false) }
                }
                is DashboardEvent.ShowcaseShown -> {
                    apiCallScope.launch { updateShowcase(it) }
                }
                DashboardEvent.LocationDialogDismissed -> {
                    _uiState.update { state -> state.copy(isLocationDialogVisible = false) }
                }
                DashboardEvent.ShowLocationDialog -> {
                    setLocationDialogVisible(true)
                }
                DashboardEvent.HideLocationDialog -> {
                    setLocationDialogVisible(false)
                }
                DashboardEvent.LoginToWebEngage -> {
                    apiCallScope.launch { loginToWebEngage() }
                }
                DashboardEvent.LogoutFromWebEngage -> {
                    apiCallScope.launch { logoutFromWebEngage() }
                }
                DashboardEvent.UnlockDashboard -> {
                    apiCallScope.launch { unlockDashboard() }
                }
                is DashboardEvent.RestrictedAfterBreachDialogDismissed -> {
                    apiCallScope.launch { dismissRestrictedAfterBreachDialog(it) }
                }
                is DashboardEvent.ChangeOnlineStatus -> {
                    apiCallScope.launch { changeOnlineStatus(it) }
                }
                DashboardEvent.LocationSwitchHintDismissed -> {
                    // The link is reset to Uri.EMPTY rather than null. The rest of the restriction
                    // state is kept.
                    updateRennoVan { restriction -> restriction.copy(uri = Uri.EMPTY) }
                }
                is DashboardEvent.IncentiveJoinClicked -> {
                    apiCallScope.launch { resolveIncentiveJoinClick(it) }
                }
                is DashboardEvent.IncentiveSelected -> {
                    apiCallScope.launch { setIncentive(it) }
                }
                is DashboardEvent.ShowPage -> {
                    apiCallScope.launch { showPage(it) }
                }
                DashboardEvent.IncentiveBannerClosed -> {
                    _uiState.update { state -> state.copy(isIncentiveBannerVisible = false) }
                }
                DashboardEvent.SetDesiredOffering -> {
                    setDesiredOffering()
                }
                is DashboardEvent.LocationSelected -> {
                    viewModelScope.launch { onLocationSelected(it) }
                }
                is DashboardEvent.SubmitLocation -> {
                    apiCallScope.launch { submitLocation(it) }
                }
                is DashboardEvent.SelfDeclarationDismissed -> {
                    viewModelScope.launch { dismissSelfDeclaration() }
                }
                DashboardEvent.SelfDeclarationDisabled -> {
                    apiCallScope.launch { onSelfDeclarationDisabled() }
                }
                DashboardEvent.ShowManualLocationOnboarding -> {
                    viewModelScope.launch { showManualLocationOnboarding(0) }
                }
                // Dismissing the registration restriction replaces the whole restriction state
                // with a plain ACTIVE one.
                DashboardEvent.RegistrationRestrictionDismissed -> {
                    _uiState.update { state ->
                        state.copy(rennoVan = RennoVanState(UserBlockState.ACTIVE))
                    }
                }
                DashboardEvent.OutsideRegionRestrictionDismissed -> {
                    _uiState.update { state -> state.copy(outsideRegionRestriction = null) }
                }
                // Both events clear the single dialog slot, so whichever dialog is currently shown
                // is closed.
                DashboardEvent.UnauthorizedRestrictionDismissed, DashboardEvent.UnauthorizedDialogClosed -> {
                    _uiState.update { state -> state.copy(dialog = null) }
                }
                DashboardEvent.ShowVpnDetectedDialog -> {
                    showVpnDetectedDialog()
                }
                DashboardEvent.VpnDetectedDialogDismissed -> {
                    // This clears the same shared dialog slot. Any dialog set after the VPN dialog
                    // is closed as well.
                    _uiState.update { state -> state.copy(dialog = null) }
                }
                DashboardEvent.IntegrityBlockingDialogDismissed -> {
                    apiCallScope.launch {
                        dismissIntegrityBlockingDialog()
                    }
                }
                DashboardEvent.IntegrityBlockingDialogActionExecuted -> {
                    logIntegrityBlockingDialogActionExecuted()
                }
                DashboardEvent.IntegrityFailed -> {
                    logIntegrityFailed()
                }
            }
        }

    // Declared after eventSink, but the lambda reads it only when an event arrives, which is after
    // construction has finished.
    private var skipLocationCheck = false

    // Returns true only for a found location that is mocked while fake-location detection is
    // enabled in config. Error and Idle states never count as fake.
    private suspend fun isFakeLocation(locationState: LocationState): Boolean =
        try {
            // Used as an expression, so the when must be exhaustive. A new LocationState subtype
            // will not compile until it is handled here.
            when (locationState) {
                is LocationState.Found ->
                    configUseCase.getConfig().fakeLocationDetection is FakeLocationDetection.Enabled &&
                        locationState.locationData.isMock
                is LocationState.Error, LocationState.Idle -> false
            }
        } catch (e: ApiCallError) {
            // A config fetch that fails with ApiCallError is treated as "not fake". Any other
            // exception still propagates to the caller.
            false
        }
}
