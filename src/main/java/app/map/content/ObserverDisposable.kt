/*
 * Resets the overlay's content padding to zero when the resume effect pauses or leaves
 * composition, undoing the value set on resume.
 */
package app.map.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class ObserverDisposable(
    private val scope: LifecycleResumePauseEffectScope,
    private val state: MapOverlayState
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        state.setPadding(PaddingValues())
    }
}
