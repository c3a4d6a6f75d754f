/*
 * Maps each delivery category to a UI string by picking a label resource id in one exhaustive when
 * and wrapping it with UiString.ofResource.
 */
package delivery.ui

import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.delivery.details.presentation.DetailsLabelIds
import javax.inject.Inject

/**
 * Has no state, so one instance can serve any number of mappings.
 */
class DeliveryCategoryLabelMapper @Inject constructor() {
    fun toLabel(category: DeliveryCategory): UiString {
        // The when has no else branch, so a new DeliveryCategory value stops this from compiling
        // until it gets a label.
        val resId = when (category) {
            DeliveryCategory.BIG_BOX -> DetailsLabelIds.label_big_box_is_required
            DeliveryCategory.BIKE -> DetailsLabelIds.label_box_is_required
            DeliveryCategory.BIKE_PLUS -> DetailsLabelIds.label_bike_plus
            DeliveryCategory.BIKE_WITHOUT_BOX -> DetailsLabelIds.label_big_box_is_required
            DeliveryCategory.BOX_PLUS -> DetailsLabelIds.label_box_plus
            // CAR_BOX and CAR_BOX2 share one label, so the UI shows them the same way.
            DeliveryCategory.CAR_BOX -> DetailsLabelIds.label_delivery_with_car
            DeliveryCategory.CAR_BOX2 -> DetailsLabelIds.label_delivery_with_car
            DeliveryCategory.EASY_DESTINATION -> DetailsLabelIds.label_easy_destination
            DeliveryCategory.PACKAGE_POOLING -> DetailsLabelIds.label_package_pooling
            DeliveryCategory.PASSENGER -> DetailsLabelIds.label_passenger
            DeliveryCategory.SAME_DAY -> DetailsLabelIds.label_same_day
            DeliveryCategory.SNAPPFOOD -> DetailsLabelIds.label_snapp_food
            DeliveryCategory.TRUCK -> DetailsLabelIds.label_truck
            // UNKNOWN is the only case that takes its id from StringRes2 rather than
            // DetailsLabelIds.
            DeliveryCategory.UNKNOWN -> StringRes2.label_unknown
            DeliveryCategory.VAN -> DetailsLabelIds.label_van
            DeliveryCategory.VAN_HEAVY -> DetailsLabelIds.label_heavy_van
            DeliveryCategory.VAN_HEAVY_PLUS -> DetailsLabelIds.label_heavy_van_plus
            DeliveryCategory.VAN_HOME_MOVING -> DetailsLabelIds.label_van_home_moving
            DeliveryCategory.VAN_PLUS -> DetailsLabelIds.label_van_plus
            DeliveryCategory.VAN_WITH_FLOOR -> DetailsLabelIds.label_van_with_floor
            DeliveryCategory.VAN_WITH_FLOOR_PLUS -> DetailsLabelIds.label_van_with_floor_plus
            DeliveryCategory.VAN_WITH_ROOF -> DetailsLabelIds.label_van_with_roof
            DeliveryCategory.VAN_WITH_ROOF_PLUS -> DetailsLabelIds.label_van_with_roof_plus
        }
        return UiString.ofResource(resId)
    }
}
