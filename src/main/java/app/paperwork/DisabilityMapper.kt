package app.paperwork

import app.sample2.BikerDeliveryCategory
import com.valdetia.useraccount.data.dto.BikerDeliveryCategoryDto

/**
 * Returns null if any of category, displayName or active is null; never partial objects.
 */
fun BikerDeliveryCategoryDto.toDisabilityData() =
    category?.let { disabilityKey ->
        displayName?.let { disabilityTitle ->
            active?.let { isActive ->
                BikerDeliveryCategory(
                    category = disabilityKey,
                    displayName = disabilityTitle,
                    active = isActive
                )
            }
        }
    }
