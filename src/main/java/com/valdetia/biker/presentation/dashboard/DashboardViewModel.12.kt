package com.valdetia.biker.presentation.dashboard

import com.valdetia.rennovan.domain.model.UserBlockState
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.config.domain.usecase.GetConfigUseCase
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingStatusUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.tracking.domain.usecase.TrackingEventUseCase
import com.valdetia.tracking.domain.usecase.TrackingStatusUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import functional.TwoArgLambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reporter.getReporter
import reporter.log
import restriction.SetUserBlockStateUseCase
import restriction.UserRestrictionUseCase
import showcase.ShowcaseRepository
import vpn.VpnWarning

class DashboardViewModel(
    private val locationUseCase: LocationSettingUseCase,
    private val getBikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val offeringStatusUseCase: OfferingStatusUseCase,
    private val offeringCommonUseCase: OfferingCommonUseCase,
    private val configUseCase: GetConfigUseCase,
    private val getWalletUseCase: GetWalletUseCase,
    private val userRestrictionUseCase: UserRestrictionUseCase,
    private val blockStateUseCase: SetUserBlockStateUseCase,
    private val trackingEventUseCase: TrackingEventUseCase,
    private val trackingStatusUseCase: TrackingStatusUseCase,
    private val showcaseRepository: ShowcaseRepository,
    private val twoArgLambda: TwoArgLambda,
    private val eventSink: (Any?) -> Unit,
) : BaseViewModel<DashboardUiState>() {

    /**
     * Shows the VPN warning and logs that it was shown.
     */
    fun showVpnWarning(warningText: VpnWarning) {
        _uiState.update {
            it.copy(vpnWarning = warningText)
        }
        // The state is set first, so the warning is in the UI before the reporter call runs.
        getReporter().log("vpn warning shown") {
            it.attach(warningText)
        }
    }

    fun checkLocationSettingStatus() {
        // This runs in apiCallScope, so isLocationOn changes only after the launched coroutine
        // finishes.
        apiCallScope.launch {
            // update reruns this block if another writer changes the state first, so the location
            // check can run more than once per call.
            _uiState.update {
                it.copy(isLocationOn = locationUseCase())
            }
        }
    }

    private suspend fun checkDesiredOfferingFabShowcaseState() {
        // The repository lookup sits inside update, so it can also repeat on a concurrent state
        // change.
        _uiState.update {
            it.copy(
                isDesiredOfferingFabShowcaseShown = showcaseRepository.isShown(ShowcaseKey.DesiredOfferingFab)
            )
        }
    }

    private suspend fun checkBikerBanStateWithConfig() {
        val isBanForAllServices = configUseCase().bannedForAllServices
        // Only a true flag writes BANNED; a false flag leaves the stored block state untouched
        // rather than clearing it.
        if (isBanForAllServices) {
            blockStateUseCase(UserBlockState.BANNED)
        }
    }

    companion object
}
