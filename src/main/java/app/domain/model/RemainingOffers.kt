/*
 * Pairs an optional label with an optional count colour for the remaining-offers badge.
 */
package app.domain.model

import app.model3.RemoteColorPair
import app.model3.RemoteText

data class RemainingOffers(
    val label: RemoteText?,
    val countColor: RemoteColorPair?,
)
