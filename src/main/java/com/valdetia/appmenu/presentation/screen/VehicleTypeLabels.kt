/*
 * Maps each VehicleType to a resource-backed UiString label. The when has no else branch, so it
 * compiles only while these four cases cover the enum.
 */
package com.valdetia.appmenu.presentation.screen

import app.menu.StringIds
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.text.UiString

internal fun VehicleType.toLabel(): UiString =
    when (this) {
        VehicleType.TRUCK -> UiString.ofResource(StringIds.label_vehicle_type_truck)
        VehicleType.PICKUP -> UiString.ofResource(StringIds.label_vehicle_type_pickup)
        // CAB uses the car label resource.
        VehicleType.CAB -> UiString.ofResource(StringIds.label_vehicle_type_car)
        VehicleType.BIKE -> UiString.ofResource(StringIds.label_vehicle_type_bike)
    }
