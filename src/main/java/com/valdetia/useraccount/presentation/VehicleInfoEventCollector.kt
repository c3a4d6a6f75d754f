/*
 * Routes vehicle info events to navigation. Each upload event calls the matching callback with the
 * event's payload id and the vehicle type fixed at construction. The collector then sends
 * ExitEditTypeSelection back to the view model, whichever branch ran.
 */
package com.valdetia.useraccount.presentation

import app.model3.Id
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoAction
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoState
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Functional class for vehicle info event collection.
 */
internal class VehicleInfoEventCollector(
    private val onNavigateToLorsaLorUpload: (Id, VehicleType) -> Unit,
    private val type: VehicleType,
    private val onNavigateToCarCardUpload: (Id, VehicleType) -> Unit,
    private val viewModel: VehicleInfoViewModel,
) : FlowCollector<VehicleInfoState> {
    /**
     * For example, a CarCardUpload event with payload id P calls onNavigateToCarCardUpload(P,
     * type) and skips the LorsaLor callback. Only after that call returns is the exit action sent.
     */
    override suspend fun emit(event: VehicleInfoState) {
        when (event) {
            is VehicleInfoState.LorsaLorUpload -> {
                onNavigateToLorsaLorUpload(event.payload, type)
            }
            is VehicleInfoState.CarCardUpload -> {
                onNavigateToCarCardUpload(event.payload, type)
            }
        } // exhaustive
        // Leave the edit type selection after navigating
        viewModel.eventSink(VehicleInfoAction.ExitEditTypeSelection)
    }
}
