/*
 * Reports an offer denial as one analytics event, with the module-internal entry point handing off
 * to a private function that builds the event.
 */
package com.valdetia.offering.common.domain.usecase

import com.valdetia.experiment.OfferingUiMode
import featureflags.FeatureRegistry
import app.model3.Id
import analytics.reporting.AnalyticsProvider

internal fun reportOfferDenied(
    offerId: Id,
    bikerId: Id?,
    analytics: OfferDenyAnalytics
) {
    sendOfferDeniedEvent(offerId, bikerId, analytics)
}

private fun sendOfferDeniedEvent(
    offerId: Id,
    bikerId: Id?,
    analytics: OfferDenyAnalytics
) {
    AnalyticsProvider.get().reportEvent("offer denied") {
        putString("offer id", offerId.value)
        // A null bikerId is passed to putString as null; the field is not skipped here.
        putString("biker id", bikerId?.value)
        putString("screen", analytics.source.eventName)
        // The flag is read at send time, so each event records the mode in effect when it is
        // reported.
        val offeringUiMode = FeatureRegistry.read(OfferingUiMode.feature)
        putString("offering ui mode", offeringUiMode.toLabel())
        putInt("index", analytics.index)
    }
}
