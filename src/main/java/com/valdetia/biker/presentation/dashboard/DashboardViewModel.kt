package com.valdetia.biker.presentation.dashboard

import androidx.lifecycle.viewModelScope
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.biker.common.seguridad.CanDismissLocationHint
import com.valdetia.biker.domain.MaybeSwitchToManualLocationUseCase
import com.valdetia.biker.domain.RecoverFromUpdateOnlineStatusErrorUseCase
import com.valdetia.biker.domain.UpdateApplicationCacheUseCase
import com.valdetia.delivery.proceed.usecase.OngoingDeliveriesStreamUseCase
import com.valdetia.inbox.domain.usecase.IsInboxMessageEnabledUseCase
import com.valdetia.location.domain.usecase.IsManualLocationFeatureEnabledUseCase
import com.valdetia.location.domain.usecase.LocationFlowUseCase
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.location.domain.usecase.LocationFeatureUseCase
import com.valdetia.messaging.channel.domain.webengage.usecase.LoginIntoWebEngageUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingUseCase
import com.valdetia.selfdeclaration.domain.usecase.DisableSelfDeclarationUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.tracking.domain.usecase.UpdateBikerOnlineStatusUseCase
import com.valdetia.tracking.domain.usecase.TrackingStatusUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import com.valdetia.qualitycontrol.domain.usecase.QualityControlUseCase
import com.valdetia.tracking.domain.usecase.BikerTrackingUseCase
import blocking.BlockingStateStream
import com.valdetia.useraccount.domain.usecase.UserAccountUseCase
import showcase.IsShowcaseShownUseCase
import showcase.SetShowcaseShownUseCase
import com.valdetia.offering.desired.preference.DesiredOfferingPreferenceRepository
import com.valdetia.wallet.domain.iban.IbanRepository
import com.valdetia.location.domain.LocationRepository
import com.valdetia.shift.domain.usecase.ShiftUseCase
import com.valdetia.config.domain.usecase.ConfigUseCase
import com.valdetia.config.domain.usecase.AppConfigUseCase
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.location.domain.usecase.LocationHelperUseCase
import com.valdetia.location.domain.usecase.LastAvailableLocationUseCase
import com.valdetia.inbox.domain.usecase.InboxUseCase
import com.valdetia.inbox.domain.usecase.InboxMessageUseCase
import com.valdetia.incentive.domain.usecase.IncentiveUseCase
import com.valdetia.messaging.channel.domain.webengage.usecase.WebEngageUseCase
import com.valdetia.location.domain.usecase.LocationSettingsUseCase
import blocking.BlockSummaryStream
import blocking.AccountRestrictionUseCase
import blocking.UserBlockStateUseCase
import analytics.AnalyticsUseCase
import com.valdetia.useraccount.domain.usecase.UserAccountStatusUseCase
import dialog.TwoArgLambda
import events.EventSink
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Dashboard View Model
 */
class DashboardViewModel(
	private val locationUseCase: LocationSettingUseCase,
	private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
	private val updateBikerOnlineStatusUseCase: UpdateBikerOnlineStatusUseCase,
	private val offeringUseCase: OfferingUseCase,
	private val ongoingDeliveriesStream: OngoingDeliveriesStreamUseCase,
	private val offeringCommonUseCase: OfferingCommonUseCase,
	private val userAccountUseCase: UserAccountUseCase,
	private val blockingStateStream: BlockingStateStream,
	private val configUseCase: ConfigUseCase,
	private val locationSettingsUseCase: LocationSettingsUseCase,
	private val shiftUseCase: ShiftUseCase,
	private val walletUseCase: GetWalletUseCase,
	private val rennoVanUseCase: AccountRestrictionUseCase,
	private val blockSummaryStream: BlockSummaryStream,
	private val blockStateUseCase: UserBlockStateUseCase,
	private val loginIntoWebEngage: LoginIntoWebEngageUseCase,
	private val webEngageUseCase: WebEngageUseCase,
	private val analyticsUseCase: AnalyticsUseCase,
	private val trackingUseCase: BikerTrackingUseCase,
	private val trackingStatusUseCase: TrackingStatusUseCase,
	private val updateApplicationCacheUseCase: UpdateApplicationCacheUseCase,
	private val locationHelperUseCase: LocationHelperUseCase,
	private val lastAvailableLocation: LastAvailableLocationUseCase,
	private val appConfigUseCase: AppConfigUseCase,
	private val userAccountUseCase2: UserAccountStatusUseCase,
	private val qualityControlUseCase: QualityControlUseCase,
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
	private val isShowcaseShownUseCase: IsShowcaseShownUseCase,
	private val apiCallScope: SetShowcaseShownUseCase,
	private val recoverFromOnlineStatusError: RecoverFromUpdateOnlineStatusErrorUseCase,
	private val ibanRepository: IbanRepository,
	private val dialogUseCase: TwoArgLambda,
	private val desiredOfferingPreferenceRepository: DesiredOfferingPreferenceRepository,
) : BaseViewModel() {

	var bikerOnline = false
		set(value) {
			// Only a real transition reaches handleOnlineStatusChange, so assigning the same value
			// again sends no event, and the initial false never triggers a go-offline request.
			if (field == value) return
			field = value
			handleOnlineStatusChange(value)
		}

	private val _effects = EventSink<DashboardEffect>()

	// Consumers get a read-only stream; effects are emitted only from inside this view model
	// through _effects.
	val effects get() = _effects.asStream()

	private fun handleState(state: DashboardState) {
		// The hint flags are cleared in their own coroutine, independently of whichever dialog
		// action follows, and handleState does not wait for it.
		if (state.shouldClearLocationHint) viewModelScope.launch {
			canDismissLocationHint.clearFlags()
		}
		// Each dialog action is handled in one branch; None deliberately produces no effect, so
		// the current dialog state is kept as is.
		when (val requestedDialogAction = state.requestedDialog) {
			RequestedDialogAction.None -> {
				// no-op
			}
			// Unlike Reset, Show does not hide first; an already visible dialog stays until the
			// new result replaces or hides it.
			RequestedDialogAction.Show -> viewModelScope.launch {
				val data = dialogUseCase.invoke(
					lambda = DashboardDialogUseCaseParams(dashboardViewState = state).toFacade()
				)
				// A null result means the current state warrants no dialog, so it is turned into
				// HideDialog rather than leaving an outdated dialog on screen.
				if (data != null) {
					_effects.send(DashboardEffect.ShowDialog(data))
				} else {
					_effects.send(DashboardEffect.HideDialog)
				}
			}
			RequestedDialogAction.Hide -> viewModelScope.launch {
				_effects.send(DashboardEffect.HideDialog)
			}
			// Reset always hides any current dialog before asking for a new one, so the screen
			// never stacks a stale dialog under a fresh one; if the lookup then returns null, a
			// second HideDialog is sent, which is harmless.
			RequestedDialogAction.Reset -> viewModelScope.launch {
				_effects.send(DashboardEffect.HideDialog)
				val data = dialogUseCase.invoke(
					lambda = DashboardDialogUseCaseParams(dashboardViewState = state).toFacade()
				)
				if (data != null) {
					_effects.send(DashboardEffect.ShowDialog(data))
				} else {
					_effects.send(DashboardEffect.HideDialog)
				}
			}
		}
	}

	private fun handleOnlineStatusChange(it: Boolean) {
		// The event is sent from a coroutine, so the setter returns before the event is delivered;
		// true maps to GoOnline, false only to a go-offline request.
		viewModelScope.launch {
			if (it) sendEvent(Event.GoOnline)
			else sendEvent(Event.GoOfflineRequested)
		}
	}

	companion object {
		val TIMEOUT_DURATION = 15.seconds
	}
}
