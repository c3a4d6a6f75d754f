/*
 * Serves as the click action for one vehicle row: each invocation first reports an analytics
 * event, then routes on the vehicle's registration status to one of three callbacks or to the
 * shared support-dialog state. ReportEventsMapper builds the event name and
 * RegistrationEventReporter builds the payload. Both, along with the dispatch, read the vehicle
 * fixed at construction, so one handler always describes one vehicle snapshot.
 */
package com.valdetia.useraccount.presentation.screen

import app.model3.Id
import analytics.reporting.AnalyticsProvider
import analytics.EventNameBuilder
import analytics.EventPayload
import androidx.compose.runtime.MutableState
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.useraccount.domain.model.RegistrationStatus
import app.useraccount.model.VehicleUiModel

class VehicleActionHandler(
    private val vehicle: VehicleUiModel,
    private val onVehiclesActionClick: (VehicleType) -> Unit,
    private val onCompleteDocuments: (RegistrationStatus, VehicleType) -> Unit,
    private val onRegisteredVehicleClick: (Id, VehicleType, Boolean) -> Unit,
    private val showSupportDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // Reporting runs before dispatch, so every click is logged whatever the status, including
        // UNDER_REVIEW, which only opens a dialog.
        AnalyticsProvider.get().reportEvent(
            nameBuilder = ReportEventsMapper,
            payloadBuilder = RegistrationEventReporter(vehicle = vehicle)
        )
        when (vehicle.registrationStatus) {
            RegistrationStatus.UNREGISTERED -> {
                onVehiclesActionClick(vehicle.type)
            }

            RegistrationStatus.PENDING,
            RegistrationStatus.NEEDS_CORRECTION -> {
                onCompleteDocuments(vehicle.registrationStatus, vehicle.type)
            }

            RegistrationStatus.UNDER_REVIEW -> {
                // This flips a state owned by the screen, and the screen shows the review-pending
                // bottom sheet while it is true.
                showSupportDialog.setDialogVisible(true)
            }

            RegistrationStatus.REGISTERED -> {
                onRegisteredVehicleClick(
                    vehicle.id,
                    vehicle.type,
                    vehicle.isEditInProgress
                )
            }
        }
    }

    companion object {
        private val ReportEventsMapper: (EventNameBuilder) -> List<String> =
            { builder: EventNameBuilder ->
                builder.of("multi-vehicle", "vehicle action")
            }
    }

    private class RegistrationEventReporter(private val vehicle: VehicleUiModel) :
        (EventPayload) -> Unit {
        override fun invoke(payload: EventPayload) {
            // Enum names go into the payload as they are, for example NEEDS_CORRECTION.
            payload.putString("registration status", vehicle.registrationStatus.name)
            payload.putString("type", vehicle.type.name)
        }
    }
}
