package navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavBackStackEntry

/**
 * The main NavHost's current back stack entry, provided by MainScreen for the screens below it.
 */
val LocalCurrentBackStackEntry = staticCompositionLocalOf<State<NavBackStackEntry?>> {
    error("LocalCurrentBackStackEntry is provided by MainScreen")
}
