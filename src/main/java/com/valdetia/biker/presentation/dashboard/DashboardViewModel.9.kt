package com.valdetia.biker.presentation.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.valdetia.biker.R
import com.valdetia.biker.domain.MaybeSwitchToManualLocationUseCase
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiText
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.inbox.domain.usecase.InboxUseCase
import com.valdetia.location.domain.usecase.GetCurrentLocationUseCase
import com.valdetia.location.domain.usecase.GetLastAvailableLocationUseCase
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.tracking.domain.usecase.BikerTrackingUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.wallet.domain.iban.IbanRepository
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import eg.LocationUiState
import gp.SetShowcaseShownUseCase
import ik.LocationState
import java.util.NoSuchElementException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import qe.RennoVanUseCase
import ue.info
import ue.logger
import yf.PersonalInfo

@StabilityInferred(parameters = 0)
class DashboardViewModel(
    private val locationUseCase: LocationSettingUseCase,
    private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val offeringUseCase: OfferingUseCase,
    private val offeringCommonUseCase: OfferingCommonUseCase,
    private val locationSettingsUseCase: GetCurrentLocationUseCase,
    private val walletUseCase: GetWalletUseCase,
    private val rennoVanUseCase: RennoVanUseCase,
    private val trackingUseCase: BikerTrackingUseCase,
    private val lastAvailableLocation: GetLastAvailableLocationUseCase,
    private val inboxUseCase2: InboxUseCase,
    private val maybeSwitchToManualLocationUseCase: MaybeSwitchToManualLocationUseCase,
    private val setShowcaseShownUseCase: SetShowcaseShownUseCase,
    private val ibanRepository: IbanRepository,
) : BaseViewModel<DashboardUiState>() {

    fun calculateLocationState(lastLocation: kotlinx.datetime.Instant): LocationUiState {
        val lastUpdateDuration = ku.l_2.a(
            lastLocation,
            eh.b_2.a(kotlinx.datetime.Clock.System).a(),
            ku.g.Companion.a(),
        )
        val threshold = uiState.value.locationConfig.maxLocationAge
        // The age check is skipped when the threshold equals Duration.c(). Otherwise a location
        // older than the threshold goes back to Loading with the update flag set.
        if (threshold != Duration.c() && lastUpdateDuration > threshold.y()) {
            return LocationUiState.Loading(update = true)
        }
        // A location that is fresh enough keeps its current UI state, with only the update flag
        // cleared.
        return LocationUiState.update(_uiState.value.locationUiState, false)
    }

    fun isOnline() = uiState.value.isOnline()

    private suspend fun loadIbanVerificationStatus() {
        val verificationResponse = ibanRepository.getVerificationStatus()
        val status = verificationResponse?.status
        // A null response writes a null status, replacing any earlier one.
        _uiState.update {
            it.copy(ibanVerificationState = status)
        }
    }

    private suspend fun loadUserCurrentLocation() {
        val state = try {
            resolveLocationState(
                locationSettingsUseCase().first(),
                _uiState.value.locationUiState,
            )
        } catch (e: NoSuchElementException) {
            // When the flow completes without emitting, first() throws; that case leaves the
            // location state untouched.
            null
        } ?: return
        updateLastLocation { state }
        if (state !is LocationUiState.Shown) return
        // Drop the update flag of a freshly shown location after a short while
        delay(2.seconds)
        updateLastLocation { LocationUiState.update(it, false) }
    }

    fun resolveLocationState(
        location: LocationState,
        previous: LocationUiState,
        postLocationProcess: ((kotlinx.datetime.Instant) -> LocationUiState)? = null,
    ): LocationUiState = when {
        // Offline, the incoming location is ignored and the previous state is kept, with its
        // update flag cleared.
        isOnline() -> {
            when (location) {
                is LocationState.Error -> LocationUiState.Loading(update = true)

                is LocationState.Found -> {
                    val cartography = location.location.time
                    // A caller-supplied postLocationProcess replaces the default conversion to a
                    // shown address.
                    if (postLocationProcess != null) {
                        postLocationProcess(cartography)
                    } else {
                        val address = ch.k_2.c(cartography, ch.i_2.a.x())
                        LocationUiState.Shown(address, update = true)
                    }
                }

                // Idle still shows an address, but never with the update flag set.
                LocationState.Idle -> {
                    val address = ch.k_2.c(eh.b_2.a(kotlinx.datetime.Clock.System).a(), ch.i_2.a.x())
                    LocationUiState.Shown(address, update = false)
                }
            }
        }

        else -> {
            LocationUiState.update(previous, false)
        }
    }


    fun loginToWebEngage(personalInfo: PersonalInfo) {
        apiCallScope.launch {
            // distinctUntilChanged passes only changed login states to the collector.
            webEngageUseCase().distinctUntilChanged()
                .collect(LoginStateCollector(this@DashboardViewModel, personalInfo))
        }
    }

    private suspend fun onKeyShowcased(key: ShowcaseKey) {
        // The key is persisted first; only the keys listed below change the UI state, and any
        // other key leaves it unchanged.
        setShowcaseShownUseCase(key)
        _uiState.update {
            when (key) {
                ShowcaseKey.IncentiveDashboard -> it.copy(
                    showcaseFlags = it.showcaseFlags.copy(
                        currentShowcase = key to false,
                    )
                )

                ShowcaseKey.AppMenuButton -> it.copy(
                    showMenuIconShowcase = false,
                )

                ShowcaseKey.AppMenuButtonLoyalty -> it.copy(
                    showMenuLoyaltyShowcase = false,
                )

                ShowcaseKey.AppMenuButtonSetting -> it.copy(
                    showMenuSettingShowcase = false,
                )

                ShowcaseKey.SelfDeclaration -> it.copy(
                    showSelfDeclarationShowcase = false,
                )

                // This flag records that the showcase happened, so it becomes true where the
                // others become false.
                ShowcaseKey.DesiredOfferingFab -> it.copy(
                    isDesiredOfferingFabShowcased = true,
                )

                else -> it
            }
        }
    }

    private suspend fun proceedGoingOnline() {
        _uiState.update { it.copy(iAmGoingOnline = true) }
        val locationState = lastAvailableLocation()
        // The fake-location check blocks only going online; an online biker can always go offline.
        if (isFakeLocationReceived(locationState) && isOnline().not()) {
            logger().info("showing fake bikerLocation warning")
            showUserMessage(
                UserMessage(
                    description = UiText.fromResource(R.string.label_fake_location_description),
                    tone = UserMessage.Tone.Error,
                )
            )
            // Only this early exit resets iAmGoingOnline here; the toggle path leaves it set.
            _uiState.update { it.copy(iAmGoingOnline = false) }
            return
        }
        logger().info(if (isOnline()) "going offline" else "going online") {
            tag = "Biker Online Status"
        }
        toggleBikerOnlineStatus()
        // isOnline() is read again after the toggle, and location settings are loaded only when it
        // reports offline.
        if (isOnline()) return
        val locationSettings = locationUseCase()
        _uiState.update {
            it.copy(locationSettings = locationSettings)
        }
    }

    companion object
}
