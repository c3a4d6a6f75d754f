/*
 * Applies the padding returned by onUpdate each time the lifecycle resumes or key changes, and
 * ObserverDisposable resets it to zero on pause or disposal.
 */
package app.map.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect

@Composable
fun MapOverlayState.OnContentPaddingUpdateEffect(
    key: Any?,
    onUpdate: () -> PaddingValues
) {
    LifecycleResumeEffect(key) {
        setPadding(onUpdate())
        ObserverDisposable(
            scope = this,
            state = this@OnContentPaddingUpdateEffect
        )
    }
}
