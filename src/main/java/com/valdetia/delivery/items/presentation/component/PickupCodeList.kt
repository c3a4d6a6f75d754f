/*
 * Adds three items to a lazy list, each rendered by loadingLambda.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.addTerminalPickupItems() {
    items(count = 3, itemContent = TerminalItemsLoadingComponentSingletons.loadingLambda)
}
