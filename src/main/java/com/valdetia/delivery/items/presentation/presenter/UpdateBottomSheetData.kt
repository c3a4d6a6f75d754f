/*
 * Holds the text for the delivery update sheet; a null title makes the sheet show a default label.
 */
package com.valdetia.delivery.items.presentation.presenter

data class UpdateBottomSheetData(
    val title: String?,
    val description: String
)
