/*
 * Holds whether the location hint guide shows, with two intervals defaulting to zero.
 */
package com.valdetia.biker.presentation.dashboard

import kotlin.time.Duration

data class LocationHintGuideConfig(
    val isShowing: Boolean = false,
    val locationUpdateInterval: Duration = Duration.ZERO,
    val locationHintUpdateInterval: Duration = Duration.ZERO
)
