/*
 * Pairs a vehicle's raw registration, activation and type values with their display labels. The
 * constructor is internal, so code outside the module cannot build one and must use mappers such
 * as toVehicleUiModel.
 */
package app.useraccount.model

import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.domain.model.ActivationStatus
import com.valdetia.useraccount.domain.model.ActivationStatus.ACTIVE
import com.valdetia.useraccount.domain.model.RegistrationStatus
import com.valdetia.useraccount.domain.model.Vehicle
import app.model3.Id

/**
 * [VehicleUiModel]
 * A ui model to represent the vehicle in ui.
 */
data class VehicleUiModel internal constructor(
    val id: Id,
    val registrationStatus: RegistrationStatus,
    val registrationStatusText: UiString,
    val activationStatus: ActivationStatus,
    val type: VehicleType,
    val typeTitle: UiString,
    val isEditInProgress: Boolean,
) {
    /**
     * Computed from activationStatus on every read, so these two flags are always opposite and
     * never take part in equals or copy.
     */
    val isActive: Boolean
        get() = activationStatus == ACTIVE
    val isInactive: Boolean
        get() = activationStatus != ACTIVE
}
