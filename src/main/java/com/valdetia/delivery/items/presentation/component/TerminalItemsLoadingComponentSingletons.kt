/*
 * Supplies one shared item lambda for lazy lists that draws a shimmering terminal item
 * placeholder; it ignores the item index, so every loading row looks the same.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.shimmer

internal object TerminalItemsLoadingComponentSingletons {
    internal val loadingLambda: @Composable (LazyItemScope.(Int) -> Unit) = {
        TerminalItemsPlaceholder(modifier = Modifier.shimmer())
    }
}
