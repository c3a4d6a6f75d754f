package navigation.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavBackStackEntry

/**
 * Without a provider, the default state's value is always null, so no result is ever dispatched.
 */
internal val LocalBackStackEntryState = staticCompositionLocalOf<State<NavBackStackEntry?>> {
    createBackStackEntryState()
}

/**
 * Default back stack entry state; its value is always null.
 */
internal fun createBackStackEntryState(): State<NavBackStackEntry?> {
    return object : State<NavBackStackEntry?> {
        override val value: NavBackStackEntry? = null
    }
}

/**
 * Registers [onResult] for the navigation result stored under [key] in the
 * current back stack entry.
 *
 * @param key Key of the result in the SavedStateHandle. A new handler is
 * remembered whenever the key changes.
 * @param onResult This block will be called with the result value, if present.
 */
@Composable
fun NavigationResultHandler(
    key: String = "navigation-result",
    onResult: (Any) -> Unit,
) {
    val currentState = LocalBackStackEntryState.current
    val handler = rememberNavigationResultHandler(currentState, key)
    // Runs on every recomposition, so the newest onResult lambda replaces the old one and any
    // pending result is delivered to it.
    handler.register(onResult)
}

/**
 * Typed form: the stored result is cast to [T] before [onResult] runs.
 */
@Composable
@JvmName("TypedNavigationResultHandler")
fun <T> NavigationResultHandler(
    key: String = "navigation-result",
    onResult: (T) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    NavigationResultHandler(key) { result: Any -> onResult(result as T) }
}

@Composable
private fun rememberNavigationResultHandler(
    currentState: State<NavBackStackEntry?>,
    key: String,
): NavigationResultHandler {
    // Keyed only on key, so a different state object passed later is not picked up by the
    // remembered handler.
    val navigationResult = remember(key) { NavigationResultHandler(currentState, key) }
    // On first composition no callback is registered yet, so this dispatch does nothing; the
    // register call that follows dispatches again.
    return navigationResult.apply { dispatchResult(currentState.value?.savedStateHandle) }
}
