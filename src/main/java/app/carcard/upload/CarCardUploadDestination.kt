/*
 * Serializable route arguments: the vehicle type name and the paperwork id.
 */
package app.carcard.upload

import app.model3.Id
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data class CarCardUploadDestination(
    val vehicleType: String,
    val paperWorkId: Id
) : Destination
