/*
 * An effect result that unregisters the controller's receiver when the effect leaves composition.
 */
package sylevel

import androidx.compose.runtime.DisposableEffectResult

class SyleVelDisposable(
    private val controller: SyleVelController
): DisposableEffectResult {
    override fun dispose() {
        controller.stopListening()
    }
}
