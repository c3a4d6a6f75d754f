package com.valdetia.useraccount.presentation.presenter.vehicles.information

import app.sample2.VehicleInformation
import com.valdetia.common.presentation.text.UiString

/**
 * Loading state of the vehicle information rows. Idle shows placeholders; Loading carries the rows
 * to show, so a reload can keep the earlier rows on screen; Error carries the message shown with a
 * retry.
 */
sealed interface DataState {
    data object Idle : DataState

    data class Loading(val items: List<VehicleInformation>) : DataState

    data class Error(val message: UiString) : DataState
}
