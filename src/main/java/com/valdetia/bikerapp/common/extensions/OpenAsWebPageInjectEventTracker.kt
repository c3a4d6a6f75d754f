package com.valdetia.bikerapp.common.extensions

import com.valdetia.bikerapp.common.util.event.EventTracker

/**
 * Looks up EventTracker with the given qualifier and parameters each time it is invoked.
 */
class OpenAsWebPageInjectEventTracker(
    private val qualifier: org.koin.core.j.a?,
    private val parameters: (() -> Nothing)?
) : () -> EventTracker {

    override fun invoke(): EventTracker {
        val koin: org.koin.core.a = o.d.d.a.a()
        val koinQualifier = qualifier
        val function0 = parameters
        return koin.g().j().g(EventTracker::class, koinQualifier, function0) as EventTracker
    }
}
