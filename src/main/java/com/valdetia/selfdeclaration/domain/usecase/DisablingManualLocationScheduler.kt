/*
 * Disables a manual location automatically once it expires. schedule cancels any earlier job and
 * launches a new one in the caller's scope. That job waits until expiresAt and then calls
 * DisableSelfDeclarationUseCase with usedHeartBeat false; cancel stops the pending job.
 */
package com.valdetia.selfdeclaration.domain.usecase

import analytics.reporting.AnalyticsProvider
import javax.inject.Inject
import app.clock.getClock
import kotlinx.datetime.Clock
import location2.ManualLocation
import app.logging2.DefaultPlugins
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class DisablingManualLocationScheduler @Inject constructor(
    private val disableSelfDeclarationUseCase: DisableSelfDeclarationUseCase
) {
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()
    /**
     * Only the latest job is kept, and schedule cancels the previous one before replacing it.
     */
    private var job: Job? = null

    /**
     * Exceptions thrown in the launched job are reported to analytics and logged here, because
     * this handler is added to the launch context.
     */
    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AnalyticsProvider.get().reportError(exception, "caught exception", "")
            DefaultPlugins.instance.error("DisablingManualLocation", exception, exception.toString())
        }
    }

    fun schedule(scope: CoroutineScope, location: ManualLocation) {
        job?.cancel()
        job = (scope + exceptionHandler).launch {
            // An expiry in the past gives a negative wait, which is clamped to zero so the disable
            // runs at once; for example, expiresAt 10 s ago yields delay(0).
            delay(
                (location.expiresAt - Clock.getClock().now()).coerceAtLeast(0.seconds)
            )
            disableSelfDeclarationUseCase(usedHeartBeat = false)
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
