/*
 * Drives the user account screen: it starts in a loading state, builds the full loaded state once
 * in getProfile, and afterwards changes it only through updateLoaded, which ignores every state
 * but UserAccountLoaded. The UI sends actions into eventSink, which starts the matching work and
 * either edits state or emits one-off events on a shared flow. A profile stream collected from
 * init keeps the loaded profile current, and API errors become user messages that stay in state
 * until the UI reports them shown.
 */
package com.valdetia.useraccount.presentation.presenter.useraccount

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.valdetia.account.domain.usecase.GetUserAccountUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase
import com.valdetia.permissionmanager.domain.usecase.IsPermissionBlockedUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import com.valdetia.useraccount.domain.model.ActivationStatus
import com.valdetia.useraccount.domain.usecase.ClearSessionUseCase
import com.valdetia.useraccount.domain.usecase.GetAccountStatusUseCase
import com.valdetia.useraccount.domain.usecase.GetUserProfileUseCase
import com.valdetia.useraccount.domain.usecase.ObserveVehiclesUseCase
import com.valdetia.useraccount.domain.usecase.RefreshAccountUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import showcase.GetShowcaseUseCase
import showcase.RefreshShowcaseUseCase
import time.toLabel
import time.HourOfDay
import time.timeOfDay

@HiltViewModel
class UserAccountViewModel @Inject constructor(
    bikerStreamProfile: ObserveVehiclesUseCase,
    private val getBikerProfile: GetUserProfileUseCase,
    private val refreshBikerProfile: RefreshAccountUseCase,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
    private val getVehicles: GetAccountStatusUseCase,
    private val isShowcaseShownUseCase: GetShowcaseUseCase,
    private val setShowcaseShownUseCase: RefreshShowcaseUseCase,
    private val evictProfileCacheUseCase: ClearSessionUseCase,
    private val getUserAccount: GetUserAccountUseCase,
    private val getSelectedServerEnvironment: GetSelectedServerEnvironmentUseCase,
    private val isCameraPermissionGrantedUseCase: IsPermissionBlockedUseCase
) : BaseViewModel<UserAccountState>(UserAccountState.GettingProfileInProgress) {

    /**
     * The flow has no replay, so an event emitted while nothing collects is lost rather than
     * delivered later.
     */
    private val eventFlow =
        MutableSharedFlow<UserAccountEvent>()
    val events = eventFlow.asSharedFlow()
    /**
     * This must stay declared above init: properties and init blocks run in text order, so init
     * would otherwise call this while it is still null.
     */
    val eventSink: (UserAccountAction) -> Unit = {
        when (it) {
            UserAccountAction.ClickOnSwitchVehicle -> apiCallScope.launch {
                val vehicles = getVehicles.execute()
                // One vehicle in SWITCHING is enough to choose ShowSwitchPending.
                val isSwitching = vehicles.any { it.activationStatus == ActivationStatus.SWITCHING }
                // This stores the list only if the profile has already loaded; the event below is
                // emitted either way.
                updateLoaded {
                    copy(
                        bikerVehicles = vehicles
                    )
                }
                if (isSwitching) eventFlow.emit(UserAccountEvent.ShowSwitchPending.instance) else eventFlow.emit(
                    UserAccountEvent.OpenSwitchVehicle.instance
                )
            }

            is UserAccountAction.UserMessageShown -> removeMessage(it.message)
            UserAccountAction.RefreshProfile -> apiCallScope.launch { refreshProfile() }
            UserAccountAction.GetProfile -> apiCallScope.launch { getProfile() }
            is UserAccountAction.KeyShowcased -> viewModelScope.launch {
                // The shown flag is saved first, and only then is it cleared in state, so the
                // showcase is not offered again on the next getProfile.
                setShowcaseShownUseCase.refresh(it.key)
                updateLoaded {
                    when (it.key) {
                        ShowcaseKey.ActiveVehicle -> copy(shouldShowActiveVehicleShowcase = false)
                        ShowcaseKey.ProfileManageVehicles -> copy(shouldShowManageVehiclesShowcase = false)
                        ShowcaseKey.ProfileRequestStatus -> copy(shouldShowRequestStatusShowcase = false)
                        else -> this
                    }
                }
            }

            UserAccountAction.CreateSubmitDrivingLicenseBundle ->
                viewModelScope.launch { createSubmitDrivingLicenseBundle() }

            // Clearing the bundle once it is captured stops the same bundle from being handled
            // again on later state emissions.
            UserAccountAction.BundleCaptured -> clearSubmitDrivingLicenseBundle()
            UserAccountAction.CheckMediaPermissions -> updateCameraPermission()
        }
    }

    init {
        apiCallScope.launch {
            // Equal consecutive profiles are skipped; emissions that arrive before the state is
            // UserAccountLoaded are dropped by updateLoaded.
            bikerStreamProfile.execute().distinctUntilChanged().collect {
                updateLoaded {
                    copy(
                        profile = it
                    )
                }
            }
        }
        eventSink(UserAccountAction.GetProfile)
    }

    private fun updateCameraPermission() {
        updateLoaded {
            // The flag is true exactly when the use case reports the permission as not blocked.
            copy(shouldAskForCameraPermission = !isCameraPermissionGrantedUseCase.isBlocked())
        }
    }

    private fun appendMessage(message: UiString) {
        updateLoaded {
            copy(userMessages = userMessages + message)
        }
    }

    private fun removeMessage(message: UiString) {
        updateLoaded {
            // Removes every entry equal to the message, so duplicates go together: [A, B, A] with
            // A shown becomes [B].
            copy(userMessages = userMessages.filter { it != message })
        }
    }

    private fun clearSubmitDrivingLicenseBundle() {
        updateLoaded {
            copy(submitDrivingLicenseBundle = null)
        }
    }

    override fun handleApiCallError(error: ApiCallError) {
        // The error is turned into a UiString and queued with the other user messages.
        appendMessage(error.resolveMessage())
    }

    suspend fun createSubmitDrivingLicenseBundle() {
        // Without a stored account no bundle is built and the state is left unchanged.
        val userAccount = getUserAccount() ?: return
        val baseUrl = getSelectedServerEnvironment().url
        // No separator is inserted, so the environment URL must end with a slash for this path to
        // be well formed.
        val contentUrl = "${baseUrl}v1/biker-profile/config?page=DOCUMENT"
        val refreshUrl = baseUrl
        val bundleToPass = Bundle()
        bundleToPass.putString("token", userAccount.credentials.accessToken)
        bundleToPass.putString("refreshToken", userAccount.credentials.refreshToken)
        bundleToPass.putString("baseUrl", baseUrl)
        bundleToPass.putString(
            "contentUrl",
            contentUrl
        )
        bundleToPass.putString("refreshUrl", refreshUrl)
        bundleToPass.putString(
            "bikerId",
            userAccount.id.value
        )
        // The bundle stays in state until BundleCaptured clears it.
        updateLoaded { copy(submitDrivingLicenseBundle = bundleToPass) }

    }

    /**
     * The calls run one after another, and a failure in any of them stops the whole load before
     * the state is replaced.
     */
    suspend fun getProfile() {
        val profile = getBikerProfile.execute()
        val config = getRemoteConfig.fetch()

        val isActiveShowcaseShown = isShowcaseShownUseCase.fetch(ShowcaseKey.ActiveVehicle)
        val isRequestStatusShowcaseShown = isShowcaseShownUseCase.fetch(ShowcaseKey.ProfileRequestStatus)
        val isManageVehiclesShowcaseShown = isShowcaseShownUseCase.fetch(ShowcaseKey.ProfileManageVehicles)
        // The current hour is mapped to a time-of-day label for the greeting.
        val timeOfDay = HourOfDay.currentHour().timeOfDay().toLabel()
        val isMultiVehicleEnabled = config.isMultiVehicleEnabled
        // Each showcase flag is the inverse of whether that key was stored as shown. Fields not
        // passed, such as userMessages, bikerVehicles and submitDrivingLicenseBundle, fall back to
        // their defaults, so a reload discards them.
        val loadedState = UserAccountState.UserAccountLoaded(
            profile = profile,
            timeOfDayName = timeOfDay,
            shouldShowActiveVehicleShowcase = !isActiveShowcaseShown,
            shouldShowRequestStatusShowcase = !isRequestStatusShowcaseShown,
            shouldShowManageVehiclesShowcase = !isManageVehiclesShowcaseShown,
            isMultiVehicleEnable = isMultiVehicleEnabled,
            shouldAskForCameraPermission = !isCameraPermissionGrantedUseCase.isBlocked()
        )
        // The whole state is replaced here instead of going through updateLoaded, which is what
        // lets the screen leave GettingProfileInProgress.
        _uiState.update { loadedState }
    }

    /**
     * Only the refresh use case is called; nothing in this method writes to the state.
     */
    suspend fun refreshProfile() {
        refreshBikerProfile.execute()
    }

    fun refreshUserAccount() {
        apiCallScope.launch {
            // The cache is evicted before the refresh so that the refresh does not reuse the old
            // profile.
            evictProfileCacheUseCase.execute()
            refreshProfile()
        }
    }

    /**
     * Every incremental change goes through here, so changes made before the first successful
     * getProfile are silently dropped.
     */
    private inline fun updateLoaded(transform: UserAccountState.UserAccountLoaded.() -> UserAccountState.UserAccountLoaded) {
        _uiState.update { state ->
            if (state !is UserAccountState.UserAccountLoaded) return@update state
            state.transform()
        }
    }
}
