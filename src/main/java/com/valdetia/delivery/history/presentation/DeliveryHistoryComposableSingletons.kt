/*
 * Keeps composable lambdas as properties of one object, so each lambda is built once and shared
 * rather than made again on every composition. Each lambda wraps a private composable: the full
 * screen drawn from a default state with callbacks that do nothing, an item drawn with no data, a
 * centred loading indicator, and a run of shimmering placeholders.
 */
package com.valdetia.delivery.history.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.shimmer
import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator
import app.model3.Id
import component.DeliveryHistoryPlaceholder

@Composable
private fun deliveryScreenPreview() {
    DeliveryHistoryUiState().deliveryHistoryScreenContent(
        ::noOpItemClick,
        ::noOpDeliveryClick,
        ::noOpBack,
        SnackbarHostState(),
    )
}

private fun noOpItemClick(it: AttachmentValidationConfig) = Unit

private fun noOpDeliveryClick(it: Id) = Unit

private fun noOpBack() = Unit

@Composable
private fun LazyItemScope.shimmerItems(index: Int) {
    // Each call emits ten shimmering placeholders in a row inside the same lazy item.
    repeat(10) {
        DeliveryHistoryPlaceholder(
            modifier = Modifier
                .padding(itemPadding)
                .shimmer(),
        )
    }
}

@Composable
private fun screenPlaceholder() {
    // Passing null draws the item content with no delivery data behind it.
    showDeliveryHistoryItemContent(null, ::noOpMessageClick)
}

private fun noOpMessageClick(it: Id) = Unit

@Composable
private fun LazyItemScope.boxPlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

/**
 * The properties are created once, when the object is first used, and every caller gets the same
 * instances.
 */
object DeliveryHistoryComposableSingletons {
    val lambda2: @Composable () -> Unit = {
        deliveryScreenPreview()
    }

    val lambda3: @Composable () -> Unit = {
        screenPlaceholder()
    }

    val lambda4: @Composable LazyItemScope.() -> Unit = {
        boxPlaceholder()
    }

    val lambda5: @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
        shimmerItems(index)
    }
}
