/*
 * Maps a vehicle type to what the vehicle information screen shows: a title string and the
 * editable document entries. toScreenDetails is the only public entry point. It pairs the label
 * from typeLabel with the options from buildEditTypeOptions.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles.information

import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.model.EditType

fun VehicleType.toScreenDetails(): VehicleInfoScreenDetails = VehicleInfoScreenDetails(
    title = typeLabel(),
    editableItems = buildEditTypeOptions(),
)

/**
 * Every type yields two entries in this order: CAR_CARD, then GREEN_PAPER. Only GREEN_PAPER has a
 * hint. Because this `when` is an expression, a new VehicleType constant will not compile until it
 * gets a branch here.
 */
private fun VehicleType.buildEditTypeOptions(): List<VehicleEditableItem> = when (this) {
    VehicleType.BIKE -> listOf(
        VehicleEditableItem(
            editType = EditType.CAR_CARD,
            itemTile = UiString.ofResource(Strings.label_vehicle_edit_bike),
            hint = null,
        ),
        VehicleEditableItem(
            editType = EditType.GREEN_PAPER,
            itemTile = UiString.ofResource(Strings.label_vehicle_edit_bike_green_paper),
            hint = UiString.ofResource(Strings.label_vehicle_edit_bike_green_paper_hint),
        ),
    )

    // Cab, pickup and truck share the car-card and green-paper strings. Only BIKE gets its own
    // wording.
    VehicleType.CAB,
    VehicleType.PICKUP,
    VehicleType.TRUCK,
    -> listOf(
        VehicleEditableItem(
            editType = EditType.CAR_CARD,
            itemTile = UiString.ofResource(Strings.label_vehicle_edit_car_card),
            hint = null,
        ),
        VehicleEditableItem(
            editType = EditType.GREEN_PAPER,
            itemTile = UiString.ofResource(Strings.label_vehicle_edit_green_paper),
            hint = UiString.ofResource(Strings.label_vehicle_edit_green_paper_hint),
        ),
    )
}

/**
 * Each type has its own label. CAB uses the public-car string.
 */
private fun VehicleType.typeLabel(): UiString = when (this) {
    VehicleType.BIKE -> UiString.ofResource(Strings.label_vehicle_type_bike)
    VehicleType.CAB -> UiString.ofResource(Strings.label_vehicle_type_car_public)
    VehicleType.PICKUP -> UiString.ofResource(Strings.label_vehicle_type_pickup)
    VehicleType.TRUCK -> UiString.ofResource(Strings.label_vehicle_type_truck)
}
