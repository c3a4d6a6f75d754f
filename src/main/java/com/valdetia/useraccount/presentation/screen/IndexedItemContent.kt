/*
 * Adapts a content function that takes an index and an item into one that takes only an index. It
 * looks up the item at that index and returns whatever the content function returns.
 */
package com.valdetia.useraccount.presentation.screen

import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleEditableItem

class IndexedItemContent(
    private val itemContent: (Int, VehicleEditableItem) -> Any?,
    private val items: List<VehicleEditableItem>,
): (Int) -> Any? {
    override fun invoke(value: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException, since no bounds
        // check is done.
        val vehicleEditableItem = items[value]
        return itemContent(value, vehicleEditableItem)
    }
}
