/*
 * Immutable snapshot of the main screen's UI: whether to show save-destination steps, operation
 * and usage-limit flags, the list button icon, queued user messages and loading visibility.
 */
package com.valdetia.fenvolio.presentation.presenter.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.ui.graphics.vector.ImageVector
import com.valdetia.common.presentation.text.UiString

data class FenvoLioMainScreenState(
    val shouldShowSaveDestinationSteps: Boolean = true,
    val isOperationFinished: Boolean = false,
    val listButtonIcon: ImageVector = Icons.Rounded.Add,
    val userMessages: List<UiString> = emptyList(),
    val isLoadingVisible: Boolean = false,
    val isUsageLimitExceeded: Boolean = false,
)
