/*
 * Defines how bottom sheet destinations are built in the navigation graph. The base
 * NavDestinationBuilder handles the route class and type map, and this subclass only supplies the
 * destination object with its sheet properties and content.
 */
package com.valdetia.common.presentation.navigation.bottomsheet

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * DSL for constructing a new [BottomSheetNavigator.Destination]
 */
public class BottomSheetDestinationBuilder(
    private val bottomSheetNavigator: BottomSheetNavigator,
    route: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    private val sheetProperties: BottomSheetProperties,
    internal val content: @Composable (NavBackStackEntry, suspend (SheetValue) -> Unit) -> Unit,
) : NavDestinationBuilder<BottomSheetNavigator.Destination>(bottomSheetNavigator, route, typeMap) {

    /**
     * The base builder calls this when the destination is built, and it passes the navigator,
     * properties and composable content through unchanged.
     */
    override fun instantiateDestination(): BottomSheetNavigator.Destination {
        return BottomSheetNavigator.Destination(
            bottomSheetNavigator,
            sheetProperties,
            content
        )
    }
}
