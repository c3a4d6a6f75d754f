/*
 * Delivers a value stored under a key in a back stack entry's SavedStateHandle to a registered
 * callback. register stores the callback and immediately attempts delivery. Because dispatchResult
 * removes the key before calling back, each stored result is delivered at most once.
 */
package navigation.result

import androidx.compose.runtime.State
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

/**
 * Handler for remembering the connection between this UI and a navigation result.
 */
class NavigationResultHandler(
    private val navBackstackEntryState: State<NavBackStackEntry?>,
    private val key: String,
) {
    private var callback: ((Any) -> Unit)? = null

    fun register(block: (Any) -> Unit) {
        this.callback = block
        dispatchResult()
    }

    fun dispatchResult(handle: SavedStateHandle? = navBackstackEntryState.value?.savedStateHandle) {
        val currentCallback = callback
        if (currentCallback != null && handle?.contains(key) == true) {
            // The key is removed even when its value is null, but a null value never reaches the
            // callback.
            val value = handle.remove<Any?>(key)
            if (value != null) {
                currentCallback(value)
            }
        }
    }

    private companion object
}
