/*
 * Switches the current page between full map mode (Hidden) and Collapsed, and reports each
 * direction to analytics. The animation runs in a launched coroutine, while the first interaction
 * is recorded at once.
 */
package com.valdetia.offering.ondemand.ui

import analytics.reporting.AnalyticsProvider
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import com.valdetia.common.presentation.layout.lazypager.VerticalPageState
import com.valdetia.offering.ondemand.presenter.FirstInteractionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggles the full map mode: animates the current page between
 * [com.valdetia.common.presentation.layout.lazypager.VerticalPageState.Hidden] and
 * [com.valdetia.common.presentation.layout.lazypager.VerticalPageState.Collapsed] and reports the click.
 */
class FullMapToggleAction(
    private val scope: CoroutineScope,
    private val currentPageVerticalState: AnchoredDraggableState<VerticalPageState>
) : () -> Unit {
    override operator fun invoke() {
        // launch returns at once, so invoke does not wait for the animation.
        scope.launch {
            // Any state other than Hidden, Expanded included, leads to Hidden.
            if (currentPageVerticalState.currentValue == VerticalPageState.Hidden) {
                currentPageVerticalState.animateTo(VerticalPageState.Collapsed)
                // Reported only after the animation finishes, since animateTo suspends until then.
                AnalyticsProvider.get().reportEvent("click on 'exit full map mode'")
            } else {
                currentPageVerticalState.animateTo(VerticalPageState.Hidden)
                AnalyticsProvider.get().reportEvent("click on `enter full map mode`")
            }
        }
        // Runs on every toggle, before the launched animation completes.
        FirstInteractionTracker.recordFirstInteraction()
    }
}
