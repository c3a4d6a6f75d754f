/*
 * Builds a BikerProfile from a BikerProfileDto, returning null when delivery categories are
 * missing or the personal info cannot be built. Vehicles and delivery categories are mapped item
 * by item, and entries that fail mapping are dropped. The quality control status is matched by
 * enum name.
 */
package app.paperwork

import app.model3.Rating
import app.sample2.BikerDeliveryCategory
import app.sample2.BikerProfile
import app.sample2.BikerVehicle
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.useraccount.data.dto.BikerProfileDto
import com.valdetia.useraccount.domain.model.QualityControlStatus

@Suppress("LongMethod")
internal fun BikerProfileDto.toDomainModel(): BikerProfile? {
    // Validate required fields
    deliveryCategories ?: return null
    val personalInfo = toBikerProfile() ?: return null

    return BikerProfile(
        personalInfo = personalInfo,
        referralCode = referralCode,
        licenceNumber = licenseNumber,
        bikerVehicles = toVehicles(),
        deliveryCategories = toDocuments(),
        mainDeliveryCategory = DeliveryCategory.fromWireName(deliveryCategory),
        averageRating = Rating.create(averageRating),
        qualityControlStatus = toQualityControlStatus(),
        shouldShowActiveDeliveryCategories = shouldShowActiveDeliveryCategories,
    )
}

private fun BikerProfileDto.toVehicles(): List<BikerVehicle> {
    // Every vehicle gets the profile's single vehicleDeliveryCategoryName, and vehicles that
    // toVehicle rejects are skipped.
    return vehicles?.mapNotNull {
        it.toVehicle(vehicleDeliveryCategoryName)
    } ?: emptyList()
}

private fun BikerProfileDto.toDocuments(): List<BikerDeliveryCategory> {
    // Entries for which toDisabilityData returns null are left out of the result.
    return deliveryCategories?.mapNotNull {
        it.toDisabilityData()
    } ?: emptyList()
}

private fun BikerProfileDto.toQualityControlStatus(): QualityControlStatus? {
    // Any name not in QualityControlStatus maps to null, as does a null status.
    return qualityControlStatus?.let { status ->
        QualityControlStatus.values().firstOrNull { it.name == status }
    }
}
