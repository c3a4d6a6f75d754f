/*
 * Holds what is kept for one biker: personal details, vehicles, delivery categories with one main
 * category, average rating, and a quality-control status and show-active flag that may be null.
 */
package app.sample2

import app.model3.PersonalInfo
import app.model3.Rating
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.useraccount.domain.model.QualityControlStatus

data class BikerProfile(
    val personalInfo: PersonalInfo,
    val referralCode: String?,
    val licenceNumber: String?,
    val bikerVehicles: List<BikerVehicle>,
    val deliveryCategories: List<BikerDeliveryCategory>,
    val mainDeliveryCategory: DeliveryCategory,
    val averageRating: Rating,
    val qualityControlStatus: QualityControlStatus?,
    val shouldShowActiveDeliveryCategories: Boolean?,
)
