package com.valdetia.useraccount.presentation.presenter.vehicles.information

import app.model3.Id

/**
 * One-off navigation event of the vehicle information screen: the edit type the biker confirmed,
 * carrying the paperwork id of the vehicle edit.
 */
sealed interface VehicleInfoState {
    /** Opens the green paper (lorsa lor) upload for the paperwork. */
    data class LorsaLorUpload(val payload: Id) : VehicleInfoState

    /** Opens the car card upload for the paperwork. */
    data class CarCardUpload(val payload: Id) : VehicleInfoState
}
