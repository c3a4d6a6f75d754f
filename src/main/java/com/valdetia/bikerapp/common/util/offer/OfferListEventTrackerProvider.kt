package com.valdetia.bikerapp.common.util.offer

import com.valdetia.bikerapp.common.util.event.EventTracker

class OfferListEventTrackerProvider (
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Any?)?
) : Function0<Any?> {
    /**
     * Resolves EventTracker anew on each call, using the given qualifier and parameters.
     */
    override fun invoke(): Any? =
        o.d.d.a.a().g().j().g(EventTracker::class, qualifier, parameters)
}
