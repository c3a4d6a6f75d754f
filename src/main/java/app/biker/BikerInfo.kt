/*
 * Holds a biker's contact details, optional image URL, rating and vehicle, defaulting to unrated
 * and a bike.
 */
package app.biker

import app.model3.Rating
import com.valdetia.common.domain.model.VehicleType

data class BikerInfo(
    val name: String,
    val phoneNumber: String,
    val imageUrl: String? = null,
    val rating: Rating = Rating.NotRated,
    val bikerVehicle: VehicleType = VehicleType.BIKE
)
