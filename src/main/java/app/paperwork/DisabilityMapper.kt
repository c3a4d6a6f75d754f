/*
 * Converts a delivery-category DTO into the domain BikerDeliveryCategory, mapping category to
 * name.
 */
package app.paperwork

import app.sample2.BikerDeliveryCategory
import com.valdetia.useraccount.data.dto.BikerDeliveryCategoryDto

/**
 * Nested lets yield null at the first null field: with isActive null the result is null even when
 * both strings are set.
 */
fun BikerDeliveryCategoryDto.toDisabilityData() =
    category?.let { disabilityKey ->
        displayName?.let { disabilityTitle ->
            isActive?.let { isActive ->
                BikerDeliveryCategory(
                    name = disabilityKey,
                    displayName = disabilityTitle,
                    isActive = isActive
                )
            }
        }
    }
