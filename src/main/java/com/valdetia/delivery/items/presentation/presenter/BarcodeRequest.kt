/*
 * Describes a code shown on screen; the defaults give a hidden barcode with empty content, an
 * empty title and no description.
 */
package com.valdetia.delivery.items.presentation.presenter

import com.valdetia.barcode.CodeFormat
import com.valdetia.common.presentation.text.UiString

data class BarcodeRequest(
    val type: CodeFormat = CodeFormat.BARCODE,
    val code: String = "",
    val title: UiString = UiString.EmptyString,
    val isVisible: Boolean = false,
    val description: UiString? = null,
)
