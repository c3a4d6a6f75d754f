/*
 * Holds composable lambdas as object properties, so each is built once when RegisterVehicleLambdas
 * is first accessed and every caller gets the same instance. The two form lambdas render
 * RegisterVehicleBottomSheet with a fixed state that requires a license, one for VehicleType.BIKE
 * and one for VehicleType.CAB. Every sheet callback is a no-op, so nothing the sheet emits has any
 * effect.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.StringRes
import com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleUiState

object RegisterVehicleLambdas {
    /**
     * The RowScope receiver lets this lambda fill a RowScope content slot, such as a Material3
     * button's content.
     */
    val continueLabelLambda: @Composable (RowScope.() -> Unit) = { ContinueButtonText() }
    val bikeFormLambda: @Composable (() -> Unit) = { BikeForm() }
    val cabFormLambda: @Composable (() -> Unit) = { CabForm() }

    @Composable
    private fun ContinueButtonText() {
        Text(text = stringResource(StringRes.label_continue))
    }

    @Composable
    private fun BikeForm() {
        RegisterVehicleBottomSheet(
            uiState = RegisterVehicleUiState(
                isLicenseRequired = true,
                vehicleType = VehicleType.BIKE
            ),
            eventSink = { _ -> },
            onRequestMediaPermissions = {},
            onDismiss = {}
        )
    }

    @Composable
    private fun CabForm() {
        RegisterVehicleBottomSheet(
            uiState = RegisterVehicleUiState(
                isLicenseRequired = true,
                vehicleType = VehicleType.CAB
            ),
            eventSink = { _ -> },
            onRequestMediaPermissions = {},
            onDismiss = {}
        )
    }
}
