/*
 * Sends the backend an update for the biker's location provider. invoke reads the user id, reports
 * an analytics event, then posts one UpdateBikerLocationProviderRequestDto through the injected
 * SelfDeclarationApi. The optional location is mapped to a PointDto by toLatLng, and a null
 * location stays null in the request.
 */
package com.valdetia.selfdeclaration.data

import api.SelfDeclarationApi
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import selfdeclaration.dto.PointDto
import selfdeclaration.dto.UpdateBikerLocationProviderRequestDto
import app.flags.SuspendFlagAction
import javax.inject.Inject
import app.model3.Location as Location2
import analytics.reporting.AnalyticsProvider

class SelfDeclarationRepositoryImpl @Inject constructor(
    private val service: SelfDeclarationApi,
    private val getUserIdUseCase: GetUserIdUseCase
) : SuspendFlagAction {

    override suspend fun invoke(
        judgeMode: Boolean,
        lastAvailableLocation: Location2?,
        lastLocationProvider: String?
    ) {
        // Without a user id the event carries "N/A" and is still reported. The id goes only into
        // the analytics event, not into the request.
        val bikerId = getUserIdUseCase() ?: "N/A"

        AnalyticsProvider.get().reportEvent({
            "location correction".of(
                    "send request for manual location to $judgeMode")
        }) {
            putString("biker id", bikerId)
        }

        service.updateBikerLocationProvider(
            UpdateBikerLocationProviderRequestDto(
                isManualLocationEnable = judgeMode,
                lastAvailableLocation = lastAvailableLocation?.toLatLng(),
                lastLocationProvider = lastLocationProvider,
            )
        )
    }

    fun Location2.toLatLng(): PointDto {
        return PointDto(
            lat = latitude,
            lng = longitude
        )
    }

}
