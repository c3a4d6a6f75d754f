/*
 * Click handler bound to one item: calling it sends that item's editType to the event sink.
 * Because the sink and the item are held as fields, the list can remember one instance per item.
 */
package com.valdetia.useraccount.presentation.screen

import com.valdetia.useraccount.presentation.model.EditType
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleEditableItem

class VehicleItemClickAction(
    private val eventSink: (EditType) -> Unit,
    private val item: VehicleEditableItem,
): () -> Unit {
    override fun invoke() {
        eventSink(item.editType)
    }
}
