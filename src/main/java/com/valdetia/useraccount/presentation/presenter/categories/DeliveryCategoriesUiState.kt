/*
 * Immutable screen state for delivery categories: a category list, a loading flag and pending user
 * messages, defaulting to empty or false.
 */
package com.valdetia.useraccount.presentation.presenter.categories

import app.sample2.BikerDeliveryCategory
import com.valdetia.common.presentation.text.UiString

data class DeliveryCategoriesUiState(
    val categories: List<BikerDeliveryCategory> = emptyList(),
    val isLoading: Boolean = false,
    val userMessages: List<UiString> = emptyList(),
)
