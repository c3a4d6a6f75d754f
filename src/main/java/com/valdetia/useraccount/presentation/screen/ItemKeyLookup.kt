/*
 * Maps a list index to a key by reading the item at that index and always returning null. An
 * out-of-range index throws.
 */
package com.valdetia.useraccount.presentation.screen

import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleEditableItem

class ItemKeyLookup(
    private val items: List<VehicleEditableItem>,
): (Int) -> Any? {
    override fun invoke(value: Int): Any? {
        val item = items[value]
        return null
    }
}
