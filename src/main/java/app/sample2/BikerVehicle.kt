/*
 * Describes one registered vehicle: its plate as either the car or bike variant, type, optional
 * model, color and category name, and activation status.
 */
package app.sample2

import app.model3.Id
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.useraccount.domain.model.ActivationStatus

data class BikerVehicle(
    val id: Id,
    val plateNumber: PlateNumber,
    val vehicleType: VehicleType,
    val model: String?,
    val colorName: String?,
    val deliveryCategoryName: String?,
    val activationStatus: ActivationStatus,
)
