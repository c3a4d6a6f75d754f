/*
 * Type-safe navigation route for the paper upload screen. vehicleType carries a VehicleType
 * constant name, which the screen parses with valueOf.
 */
package lorsalor

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model3.Id

@Serializable
@SerialName("LorsaLorUploadDestination")
data class LorsaLorUploadDestination(
    val vehicleType: String,
    val paperWorkId: Id,
) : Destination
