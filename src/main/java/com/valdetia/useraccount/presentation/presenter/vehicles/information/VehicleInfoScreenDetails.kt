/*
 * Holds the vehicle screen's title and editable entries, defaulting to an empty title and no
 * entries.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles.information

import com.valdetia.common.presentation.text.UiString

data class VehicleInfoScreenDetails(
    val title: UiString = UiString.EmptyString,
    val editableItems: List<VehicleEditableItem> = emptyList(),
)
