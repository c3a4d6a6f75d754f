/*
 * Describes one editable entry on the vehicle screen: its edit type, its itemTile text and an
 * optional hint.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles.information

import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.presentation.model.EditType

data class VehicleEditableItem(
    val editType: EditType,
    val itemTile: UiString,
    val hint: UiString?,
)
