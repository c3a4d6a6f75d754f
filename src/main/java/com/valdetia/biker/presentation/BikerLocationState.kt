package com.valdetia.biker.presentation

import app.model3.Location2

/**
 * Defaults mean no location known and marker hidden.
 */
data class BikerLocationState(
    val location: Location2? = null,
    val isMarkerVisible: Boolean = false
)
