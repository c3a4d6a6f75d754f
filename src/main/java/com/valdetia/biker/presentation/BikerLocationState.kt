/*
 * Immutable state pairing an optional location with a marker-visibility flag, defaulting to none
 * and hidden.
 */
package com.valdetia.biker.presentation

import app.model3.Location

data class BikerLocationState(
    val location: Location? = null,
    val isMarkerVisible: Boolean = false
)
