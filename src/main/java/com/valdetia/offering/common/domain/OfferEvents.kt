package com.valdetia.offering.common.domain

import app.model3.Id
import analytics.reporting.AnalyticsProvider

fun onOfferReceived(offerId: Id) = offerId.reportOfferReceived()
fun onOfferExpired(offerId: Id) = offerId.reportOfferExpired()

/**
 * Reports an event when an offer is received.
 *
 * This function logs an analytics event with the name "offer received"
 * and includes the offer's ID as a parameter.
 */
private fun Id.reportOfferReceived() =
    AnalyticsProvider.get().reportEvent("offer received") {
        // Both events carry the raw Id value under "offer id", so received and expired events for
        // one offer can be matched.
        putString("offer id", value)
    }

/**
 * Reports an event when an offer has expired.
 *
 * This function logs an analytics event with the name "offer expired"
 * and includes the offer's ID as a parameter.
 */
private fun Id.reportOfferExpired() =
    AnalyticsProvider.get().reportEvent("offer expired") {
        putString("offer id", value)
    }
