package navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import navigation.result.LocalBackStackEntryState

/**
 * The main NavHost's current back stack entry, provided by MainScreen for the screens below it.
 * It is the same composition local that NavigationResultHandler reads.
 */
val LocalCurrentBackStackEntry: ProvidableCompositionLocal<State<NavBackStackEntry?>> = LocalBackStackEntryState
