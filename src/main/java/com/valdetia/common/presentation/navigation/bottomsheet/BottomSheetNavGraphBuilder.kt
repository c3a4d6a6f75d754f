package com.valdetia.common.presentation.navigation.bottomsheet

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.get
import kotlin.jvm.JvmSuppressWildcards
import kotlin.reflect.KType

/**
 * Adds a [BottomSheetNavigator.Destination] for the route [T], shown by the graph's
 * [BottomSheetNavigator] with the given [sheetProperties] and reachable through [deepLinks].
 */
public inline fun <reified T : Any> NavGraphBuilder.bottomSheet(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    sheetProperties: BottomSheetProperties = BottomSheetProperties(),
    noinline content: @Composable (NavBackStackEntry, suspend (SheetValue) -> Unit) -> Unit,
) {
    destination(
        BottomSheetDestinationBuilder(
            provider[BottomSheetNavigator::class],
            T::class,
            typeMap,
            sheetProperties,
            content,
        ).apply {
            deepLinks.forEach { deepLink -> deepLink(deepLink) }
        }
    )
}
