/*
 * Immutable value bundling an acceptance source, a decision duration, an ignored-offer count, an
 * index and an offer total.
 */
package com.valdetia.offering.common.domain.usecase

import kotlin.time.Duration

public data class OfferAcceptanceAnalytics(
    public val source: OfferAcceptanceSource,
    public val decisionDuration: Duration,
    public val beforeAcceptanceIgnoredOffers: Int,
    public val index: Int,
    public val totalOffers: Int,
)
