/*
 * Maps vehicle domain values to what the UI shows. It covers painters per vehicle type, resource
 * labels for registration status and type, and a complete VehicleUiModel built from a Vehicle.
 * Each when is an expression over an enum with no else branch, so a new enum constant stops these
 * functions compiling until it gets its own branch. toVehicleUiModel copies ids and states
 * unchanged and gets both text fields from the label functions below.
 */
package app.useraccount.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.domain.model.VehicleType.BIKE
import com.valdetia.common.domain.model.VehicleType.CAB
import com.valdetia.common.domain.model.VehicleType.PICKUP
import com.valdetia.common.domain.model.VehicleType.TRUCK
import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.domain.model.RegistrationStatus
import com.valdetia.useraccount.presentation.Drawables
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.domain.model.Vehicle

/**
 * Only callable inside composition, because painterResource loads the drawable through the current
 * composition's resources.
 */
@Composable
internal fun VehicleType.get2DPainter(): Painter =
    when (this) {
        CAB ->
            painterResource(Drawables.ic_car)
        BIKE ->
            painterResource(Drawables.ic_bike)
        PICKUP ->
            painterResource(Drawables.ic_pickup)
        TRUCK ->
            painterResource(Drawables.ic_truck)
    }

/**
 * Mirrors get2DPainter with the img_ drawables, so both need a branch for each vehicle type.
 */
@Composable
internal fun VehicleType.get3DPainter(): Painter =
    when (this) {
        CAB ->
            painterResource(Drawables.img_car)
        BIKE ->
            painterResource(Drawables.img_bike)
        PICKUP ->
            painterResource(Drawables.img_pickup)
        TRUCK ->
            painterResource(Drawables.img_truck)
    }

/**
 * The two label fields hold UiString resource references built from the same status and type
 * values that are copied unchanged.
 */
internal fun Vehicle.toVehicleUiModel() =
    VehicleUiModel(
        id = id,
        registrationStatus = registrationStatus,
        registrationStatusText = registrationStatus.getRegistrationStatusLabel(),
        activationStatus = activationStatus,
        type = vehicleType,
        typeTitle = vehicleType.getVehicleTypeLabel(),
        isEditInProgress = isEditInProgress,
    )

/**
 * Each registration status maps to exactly one string resource.
 */
internal fun RegistrationStatus.getRegistrationStatusLabel() =
    when (this) {
        RegistrationStatus.UNREGISTERED ->
            UiString.ofResource(Strings.label_vehicle_registration_unregistered)
        RegistrationStatus.PENDING ->
            UiString.ofResource(Strings.label_vehicle_registration_pending)
        RegistrationStatus.UNDER_REVIEW ->
            UiString.ofResource(Strings.label_multi_vehicle_under_review)
        RegistrationStatus.NEEDS_CORRECTION ->
            UiString.ofResource(Strings.label_vehicle_registration_needs_correction)
        RegistrationStatus.REGISTERED ->
            UiString.ofResource(Strings.label_vehicle_registration_registered)
    }

/**
 * Each type's label resource matches the drawable pair chosen in the painter functions.
 */
internal fun VehicleType.getVehicleTypeLabel() =
    when (this) {
        CAB ->
            UiString.ofResource(Strings.label_vehicle_type_car)
        BIKE ->
            UiString.ofResource(Strings.label_vehicle_type_bike)
        PICKUP ->
            UiString.ofResource(Strings.label_vehicle_type_pickup)
        TRUCK ->
            UiString.ofResource(Strings.label_vehicle_type_truck)
    }
