package com.valdetia.tracking.domain.usecase

import com.valdetia.account.domain.usecase.GetUserLogInStateUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.location.domain.usecase.GetCurrentLocationUseCase
import app.data.source.RemoteFetcher
import location2.LocationState
import account.model.LogInState
import location.state.BikerLocationUpdateModel
import location.state.LocationSentToServerResult
import app.tracking.RemoteTrackingSource

/**
 * We want to send location to server.
 */
class SendDriverLocationUseCase constructor(
    private val trackingSendRepository: RemoteTrackingSource,
    private val userLogInState: GetUserLogInStateUseCase,
    private val getPreviousLocation: GetCurrentLocationUseCase,
    private val bikerEngagementProvider: RemoteFetcher<Boolean>,
) {
    /**
     * Builds the update and sends it; only ApiCallError becomes a failure result, and any other
     * exception reaches the caller.
     */
    private suspend fun callInventory(
        locationState: LocationState.Success,
        isFakeApp: Boolean,
        currentAppThemeName: String,
    ): LocationSentToServerResult {
        // Read outside the try, so an ApiCallError here is not turned into a failure result.
        val previousLocation =
            getPreviousLocation.getCurrentLocation()

        return try {

            val model = BikerLocationUpdateModel(
                locationSnapshot = locationState.locationSnapshot,
                locations = locationState.allTypeLocations,
                previousLocation = previousLocation,
                bikerEngagement = bikerEngagementProvider.fetch(),
                isFakeApp = isFakeApp,
                currentAppThemeName = currentAppThemeName,
            )

            // The send is recorded only once this call returns without throwing.
            trackingSendRepository.sendEvent(model)

            // Records that a location was sent successfully.
            LocationSendState.onLocationSent()

            LocationSentToServerResult.Success(null)
        } catch (ex: ApiCallError) {
            LocationSentToServerResult.FailureWithException(exceptionResult = ex)
        }
    }

    /**
     * Logged-out users never trigger a send; they get a failure carrying no exception.
     */
    suspend operator fun invoke(
        locationState: LocationState.Success,
        isFakeApp: Boolean,
        currentAppThemeName: String,
    ): LocationSentToServerResult =
        when (userLogInState()) {
            is LogInState.LoggedIn -> callInventory(locationState, isFakeApp, currentAppThemeName)
            is LogInState.LoggedOut -> LocationSentToServerResult.FailureWithException(
                exceptionResult = null,
                isLogedOutResult = false
            )
        }
}
