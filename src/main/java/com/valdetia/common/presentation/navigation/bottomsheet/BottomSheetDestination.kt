package com.valdetia.common.presentation.navigation.bottomsheet

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.get
import kotlin.reflect.KType

/**
 * Adds a bottom sheet destination for the type-safe route [T], the sheet counterpart of
 * `composable<T>`. It runs on the [BottomSheetNavigator], which must already be registered on the
 * NavController's navigator provider.
 */
inline fun <reified T : Any> NavGraphBuilder.bottomSheetDestination(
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
