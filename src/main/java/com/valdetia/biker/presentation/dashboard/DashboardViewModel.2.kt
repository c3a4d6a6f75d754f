package com.valdetia.biker.presentation.dashboard

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.biker.common.seguridad.CanDismissLocationHint
import com.valdetia.biker.domain.MaybeSwitchToManualLocationUseCase
import com.valdetia.biker.domain.RecoverFromUpdateOnlineStatusErrorUseCase
import com.valdetia.biker.domain.UpdateApplicationCacheUseCase
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.delivery.proceed.usecase.OngoingDeliveriesStreamUseCase
import com.valdetia.inbox.domain.usecase.GetUnseenInboxMessageCountUseCase
import com.valdetia.inbox.domain.usecase.IsInboxMessageEnabledUseCase
import com.valdetia.inbox.domain.usecase.StartUnseenInboxMessageCountJobUseCase
import com.valdetia.location.domain.ManualLocationRepository
import com.valdetia.location.domain.usecase.IsManualLocationFeatureEnabledUseCase
import com.valdetia.location.domain.usecase.LastAvailableLocationUseCase
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.location.domain.usecase.LocationStreamUseCase
import com.valdetia.location.domain.usecase.RefreshLocationUseCase
import com.valdetia.location.domain.usecase.ShouldShowExpirationNoticeUseCase
import com.valdetia.location.domain.usecase.UserNoticeManualLocationExpirationUseCase
import com.valdetia.messaging.channel.domain.webengage.usecase.LoginIntoWebEngageUseCase
import com.valdetia.messaging.channel.domain.webengage.usecase.WebEngageLoginStateStreamUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingUseCase
import com.valdetia.offering.desired.preference.DesiredOfferingPreferenceRepository
import com.valdetia.selfdeclaration.domain.usecase.DisableSelfDeclarationUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.tracking.domain.usecase.BikerTrackingUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.tracking.domain.usecase.TrackingStatusUseCase
import com.valdetia.tracking.domain.usecase.UpdateBikerOnlineStatusUseCase
import com.valdetia.useraccount.domain.usecase.UserAccountUseCase
import com.valdetia.wallet.domain.iban.GetRegisteredIbanUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import com.valdetia.config.domain.usecase.ConfigUseCase
import com.valdetia.config.domain.usecase.RemoteConfigStreamUseCase
import com.valdetia.incentive.domain.usecase.GetIncentiveDataStreamUseCase
import com.valdetia.qualitycontrol.domain.usecase.QualityControlStreamUseCase
import com.valdetia.shift.domain.usecase.GetActiveReservedShiftListUseCase
import com.valdetia.useraccount.domain.usecase.UserProfileStreamUseCase
import ep.LocationToShiftZoneMapper
import gp.IsShowcaseShownUseCase
import gp.SetShowcaseShownUseCase
import ij.VpnStatusProvider
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import qe.RennoVanUseCase
import qe.BlockSummaryStreamUseCase
import qe.BlockingStateStreamUseCase
import qe.UserBlockStateUseCase

/**
 * Starts from a default DashboardUiState. Every stream and request is started from init, so
 * creating an instance begins all observation and network work.
 */
class DashboardViewModel(
    private val singleShotCheckLocationSetting: LocationSettingUseCase,
    private val getBikerOnlineStatusStream: GetBikerOnlineStatusStreamUseCase,
    private val updateBikerOnlineStatus: UpdateBikerOnlineStatusUseCase,
    private val clearOffers: OfferingUseCase,
    private val getOngoingDeliveriesStream: OngoingDeliveriesStreamUseCase,
    private val getOffersStream: OfferingCommonUseCase,
    private val getBikerProfile: UserAccountUseCase,
    private val getBlockingStateStream: BlockingStateStreamUseCase,
    private val getRemoteConfigUseCase: ConfigUseCase,
    private val locationStreamUseCase: LocationStreamUseCase,
    private val getActiveReservedShiftListUseCase: GetActiveReservedShiftListUseCase,
    private val getWalletUseCase: GetWalletUseCase,
    private val getBlockSummaryUseCase: RennoVanUseCase,
    private val getBlockSummaryStream: BlockSummaryStreamUseCase,
    private val updateBlockingStateUseCase: UserBlockStateUseCase,
    private val loginIntoWebEngageUseCase: LoginIntoWebEngageUseCase,
    private val getWebEngageLoginStateStreamUseCase: WebEngageLoginStateStreamUseCase,
    private val locationToShiftZoneMapper: LocationToShiftZoneMapper,
    private val updateAutoAcceptOffer: BikerTrackingUseCase,
    private val updateBikerClassification: TrackingStatusUseCase,
    private val updateAppCache: UpdateApplicationCacheUseCase,
    private val refreshLocation: RefreshLocationUseCase,
    private val getLastAvailableLocation: LastAvailableLocationUseCase,
    private val remoteConfigStream: RemoteConfigStreamUseCase,
    private val profileStream: UserProfileStreamUseCase,
    private val getQualityControlStream: QualityControlStreamUseCase,
    private val getUnseenInboxMessageCount: GetUnseenInboxMessageCountUseCase,
    private val startUnseenInboxMessageCountJob: StartUnseenInboxMessageCountJobUseCase,
    private val isInboxMessageEnabled: IsInboxMessageEnabledUseCase,
    private val getIncentiveDataStream: GetIncentiveDataStreamUseCase,
    private val canDismissLocationHint: CanDismissLocationHint,
    private val manualLocationRepository: ManualLocationRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val disableSelfDeclarationUseCase: DisableSelfDeclarationUseCase,
    private val isManualLocationFeatureEnabledUseCase: IsManualLocationFeatureEnabledUseCase,
    private val maybeSwitchToManualLocationUseCase: MaybeSwitchToManualLocationUseCase,
    private val shouldShowExpirationNotice: ShouldShowExpirationNoticeUseCase,
    private val userNoticeManualLocationExpiration: UserNoticeManualLocationExpirationUseCase,
    private val isShowcaseShownUseCase: IsShowcaseShownUseCase,
    private val setShowcaseShownUseCase: SetShowcaseShownUseCase,
    private val recoverFromUpdateOnlineStatusErrorUseCase: RecoverFromUpdateOnlineStatusErrorUseCase,
    private val getRegisteredIbanUseCase: GetRegisteredIbanUseCase,
    private val vpnStatusProvider: VpnStatusProvider,
    private val desiredOfferingRepository: DesiredOfferingPreferenceRepository,
) : BaseViewModel<DashboardUiState, DashboardEvent, DashboardEffect>(
    DashboardUiState(),
) {
    companion object {}

    init {
        registerConfigAndProfileStreams()
        registerBanAndBlockObserver()
        startObservingOngoingDeliveries()
        startObservingOffers()
        startCheckingBikerOnlineStatus()

        // A constructor cannot suspend, so the suspending setup runs in its own coroutine. The
        // init block continues without waiting for it.
        apiCallScope.launch {
            awaitInitialSetup()
        }

        registerLocationObserver()
        checkLocationSettingStatus()
        startCheckingForShowingLocationDialog()
        registerDesiredOfferingStream()

        // fetchBlockedState starts only after fetchUserRestrictions returns. Keep them in the same
        // coroutine if that order matters.
        apiCallScope.launch {
            fetchUserRestrictions()
            fetchBlockedState()
        }

        registerQualityControlStream()
        registerUnseenMessageCountCollector()
        registerIncentiveDataStream()

        apiCallScope.launch {
            checkSelfDeclarationEnabled()
        }

        // Steps inside one launch run in order. The showcase state is published only after
        // refreshBikerOnlineStatus and refreshRestrictions have returned.
        apiCallScope.launch {
            refreshBikerOnlineStatus()
            refreshRestrictions()

            // Pending showcase: the incentive dashboard key paired with whether it still has to be shown
            val shift = ShowcaseKey.IncentiveDashboard to !isShowcaseShownUseCase(ShowcaseKey.IncentiveDashboard)
            // These three hold "already shown", while the pair above holds "still to show". Each
            // icon flag is negated, so an icon is shown only until its showcase is marked shown.
            val menu = isShowcaseShownUseCase(ShowcaseKey.AppMenuButton)
            val setting = isShowcaseShownUseCase(ShowcaseKey.AppMenuButtonSetting)
            val loyalty = isShowcaseShownUseCase(ShowcaseKey.AppMenuButtonLoyalty)
            // MutableStateFlow.update may rerun this lambda under contention, so it must stay free
            // of side effects. All four showcase flags land in one atomic emission, and copy keeps
            // every other field of the state and of showcaseMarkSeen.
            uiStateFlow.update {
                it.copy(
                    showcaseMarkSeen = it.showcaseMarkSeen.copy(showcase = shift),
                    shouldShowMenuIcon = !menu,
                    shouldShowSettingIcon = !setting,
                    shouldShowLoyaltyIcon = !loyalty,
                )
            }
        }

        // This is a separate coroutine from awaitInitialSetup, so launching it later gives no
        // guarantee it finishes later. Anything that depends on the initial setup has to wait for
        // it itself.
        apiCallScope.launch {
            awaitPostSetup()
        }

        // This runs in its own coroutine, independent of the other launches. Its timing relative
        // to them is not fixed.
        apiCallScope.launch {
            maybeSwitchToManualLocationUseCase()
        }
    }

    // Kotlin runs property initializers and init blocks in textual order, so this lambda is still
    // unassigned while the init block above executes. Nothing in init may call onEvent
    // synchronously. Holding it in a val gives callers one stable reference per instance.
    val onEvent: (DashboardEvent) -> Unit = { event -> handleEvent(event) }
}
