/*
 * Turns press interactions into a repeating action: a Press launches repeatActionLoop in the given
 * scope, and a Release or Cancel stops it. The job is kept in the shared Ref so each call sees the
 * job started by the previous press.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles press-interaction transitions (Press / Release / Cancel) for hold-to-repeat.
 */
internal fun handleHoldInteraction(
    interaction: Interaction,
    repeatingJob: Ref.ObjectRef<Job?>,
    scope: CoroutineScope,
    initialDelayMillis: Long,
    actionState: State<() -> Unit>,
    repeatDelayMillis: Long,
) {
    when (interaction) {
        is PressInteraction.Press -> {
            // Cancelling any earlier job first keeps at most one loop running if a second Press
            // arrives before a Release.
            repeatingJob.element?.cancel()
            repeatingJob.element = scope.launch {
                repeatActionLoop(initialDelayMillis, actionState, repeatDelayMillis)
            }
        }

        is PressInteraction.Release, is PressInteraction.Cancel -> {
            repeatingJob.element?.cancel()
            // Clearing the ref drops the finished job; other interaction types leave it untouched.
            repeatingJob.element = null
        }
    }
}
