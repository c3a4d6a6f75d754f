/*
 * Delays disabling self-declaration until a location's timestamp, tracking one job so a new
 * schedule or cancelSchedule cancels the pending one.
 */
package com.valdetia.selfdeclaration.domain.usecase

import clock.Clocks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.UserLocation
import timesource.SystemTimeSource
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ScheduleDisablingManualLocationUseCase(private val disableSelfDeclarationUseCase: DisableSelfDeclarationUseCase) {

    private var scheduledJob: Job? = null

    fun schedule(scope: CoroutineScope, location: UserLocation) {
        scheduledJob?.cancel()
        scheduledJob = scope.launch {
            // Time left until the location's time, never negative
            val delayDuration = (location.timestamp() - Clocks.of(SystemTimeSource).now())
                .coerceAtLeast(0.toDuration(DurationUnit.SECONDS))
            // A timestamp already past yields zero delay, so disabling runs immediately.
            delay(delayDuration)
            // Never reached if the job is cancelled during the delay.
            disableSelfDeclarationUseCase(false)
        }
    }

    fun cancelSchedule() {
        scheduledJob?.cancel()
    }
}
