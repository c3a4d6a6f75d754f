/*
 * Identifies which part of ReserveOfferView was tapped.
 */
package com.dorridex.bikerapp.presentation.dashboard

enum class ReserveWidget {
    ROOT,
    ICON,
    TITLE
}
