/*
 * Collects the vehicle info view model's event flow in the caller's coroutine. Every event goes to
 * a VehicleInfoEventCollector built from the two navigation callbacks and the vehicle type.
 */
package com.valdetia.useraccount.presentation

import app.model3.Id
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoViewModel

/**
 * Functional class for vehicle info event observation.
 */
internal class VehicleInfoEventObserver(
    private val viewModel: VehicleInfoViewModel,
    private val onNavigateToLorsaLorUpload: (Id, VehicleType) -> Unit,
    private val type: VehicleType,
    private val onNavigateToCarCardUpload: (Id, VehicleType) -> Unit,
) {
    @Suppress("ktlint:standard:function-naming")
    suspend fun observe() {
        // The view model is passed in as well, so that the collector can send its exit action
        // after navigating.
        viewModel.eventFlow.collect(
            VehicleInfoEventCollector(
                onNavigateToLorsaLorUpload,
                type,
                onNavigateToCarCardUpload,
                viewModel
            )
        )
    }
}
