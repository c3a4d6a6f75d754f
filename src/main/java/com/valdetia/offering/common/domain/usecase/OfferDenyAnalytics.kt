/*
 * Immutable pair of a deny source and an index; reportOfferDenied reports the source's eventName
 * and the index.
 */
package com.valdetia.offering.common.domain.usecase

public data class OfferDenyAnalytics(
    public val source: OfferDenySource,
    public val index: Int,
)
