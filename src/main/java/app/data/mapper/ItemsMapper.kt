package app.data.mapper

import app.model.ItemIdParser
import com.valdetia.delivery.items.data.dto.TerminalItemDto
import delivery.Quantity
import delivery.TerminalItem

private fun TerminalItemDto.toCoordinates(): Quantity? {
    // Missing quantity is treated as zero.
    return Quantity.from(quantity ?: 0, quantityMeasuringUnit)
}

/**
 * Null when id, quantity or name is unusable.
 */
internal fun TerminalItemDto.toDomainItem(): TerminalItem? {
    return TerminalItem(
        id = ItemIdParser.parse(id) ?: return null,
        quantity = toCoordinates() ?: return null,
        name = name ?: return null
    )
}
