/*
 * Sends the current location to the server for a logged-in user and reports the outcome as a
 * LocationSentToServerResult. invoke checks log-in state, and a logged-out user gets a failure
 * with a null error. callInventory joins the new snapshot, the stored previous location and the
 * engagement flag into one model for the remote tracking source, and turns an ApiCallError into a
 * failure that carries it.
 */
package com.valdetia.tracking.domain.usecase

import com.valdetia.account.domain.usecase.GetUserLogInStateUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.location.domain.LocationRepository
import app.data.source.RemoteFetcher
import location2.LocationState
import account.model.LogInState
import location.state.BikerLocationUpdateModel
import location.state.LocationSentToServerResult
import app.tracking.RemoteTrackingSource
import javax.inject.Inject

/**
 * We want to send location to server.
 */
class SendDriverLocationUseCase @Inject constructor(
    private val trackingSendRepository: RemoteTrackingSource,
    private val userLogInState: GetUserLogInStateUseCase,
    private val getPreviousLocation: LocationRepository,
    private val bikerEngagementProvider: RemoteFetcher<Boolean>,
) {
    private suspend fun callInventory(
        locationState: LocationState.Success,
        trackingEnabledInConfig: Boolean,
        appTheme: String,
    ): LocationSentToServerResult {
        // This lookup runs outside the try, so any exception it throws reaches the caller instead
        // of becoming a failure result.
        val previousLocation =
            getPreviousLocation.getCurrentLocation()

        return try {

            // The engagement fetch runs inside the try, so an ApiCallError from it also yields a
            // failure result.
            val model = BikerLocationUpdateModel(
                mainLocationProviderData = locationState.locationSnapshot,
                secondaryLocations = locationState.allTypeLocations,
                previousLocationSnapshot = previousLocation,
                isBikerEngaged = bikerEngagementProvider.fetch(),
                shouldSendAntennaInformation = trackingEnabledInConfig,
                currentApplicationThemeName = appTheme,
            )

            trackingSendRepository.sendEvent(model)

            // Records that a location was sent successfully.
            TrackingSessionToggle.increment()

            // This line is reached only after sendEvent returns normally, so the counter above is
            // incremented only on success.
            LocationSentToServerResult.LocationSentToServerSuccess(null)
        } catch (ex: ApiCallError) {
            LocationSentToServerResult.FailureWithException(error = ex)
        }
    }

    suspend operator fun invoke(
        locationState: LocationState.Success,
        trackingEnabledInConfig: Boolean,
        appTheme: String,
    ): LocationSentToServerResult =
        when (userLogInState()) {
            is LogInState.LoggedIn -> callInventory(locationState, trackingEnabledInConfig, appTheme)
            is LogInState.LoggedOut -> LocationSentToServerResult.FailureWithException(
                error = null,
            )
        }
}
