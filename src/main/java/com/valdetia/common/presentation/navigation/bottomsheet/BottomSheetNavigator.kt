/*
 * Navigator that keeps bottom sheet destinations on its NavigatorState back stack and leaves
 * drawing to composable code that reads backStack and sheetState. Navigating pushes each entry
 * with a transition, and both popBackStack and pop remove entries with a transition, so those
 * entries also pass through the state's transitionsInProgress set. Destinations are FloatingWindow
 * instances, which lets the NavController keep the entry below a sheet visible.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.valdetia.common.presentation.navigation.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Navigator.Name("bottomSheet")
public class BottomSheetNavigator(
    public val sheetState: SheetState,
) :
    Navigator<BottomSheetNavigator.Destination>() {

    public val requestCameraPermissionEvent: RequestCameraPermissionEvent =
        RequestCameraPermissionEvent(sheetState)

    override fun createDestination(): Destination {
        // The default destination has a no-op content lambda and default properties.
        return Destination(this, content = { _, _ -> })
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Extras?,
    ) {
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
    }

    public override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
    }

    // Falls back to an empty stack until the navigator is attached
    public val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (isAttached) {
            state.backStack
        } else {
            // Each read builds a fresh flow here, so anything collected before attach never sees
            // later entries.
            MutableStateFlow(emptyList())
        }

    public fun pop(backStackEntry: NavBackStackEntry) {
        // Unlike popBackStack, this always discards saved state for the popped entries.
        state.popWithTransition(backStackEntry, false)
    }

    public class Destination(
        navigator: BottomSheetNavigator,
        public val bottomSheetProperties: BottomSheetProperties = BottomSheetProperties(),
        public val content: @Composable (NavBackStackEntry, suspend (SheetValue) -> Unit) -> Unit,
    ) : NavDestination(navigator), FloatingWindow
}
