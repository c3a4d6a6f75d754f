/*
 * Splits the value on commas, trims each piece and keeps the pieces that match a DisabilityType
 * type, so a null value gives an empty list.
 */
package app.paperwork

import com.valdetia.useraccount.domain.model.DisabilityType

/**
 * DTO to Domain mapping for DisabilityType
 */
internal fun BikerDisabilityDataDto.toDisabilityTypes(): List<DisabilityType> {
    return value?.split(",")?.mapNotNull { typeString ->
        DisabilityType.entries.find { it.type == typeString.trim() }
    } ?: emptyList()
}
