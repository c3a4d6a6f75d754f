/*
 * Renders the delivery categories screen: a top bar with back navigation, then either a
 * full-screen loading indicator or a title, a wrapping row of labels for the active categories,
 * and a divider. All displayed data comes from DeliveryCategoriesUiState, and ScreenContent
 * chooses between loading and content from its isLoading flag. The only event sent back through
 * eventSink is CategoryItem.ShowMessage, fired after each queued user message is shown in the
 * snackbar.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import app.design.component.AppDivider
import app.design.component.ValdeTiaLoadingIndicator
import app.design.component.ValdeTiaLabel
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.presenter.categories.CategoryItem
import com.valdetia.useraccount.presentation.presenter.categories.DeliveryCategoriesUiState
import app.sample2.BikerDeliveryCategory

/**
 * The screen holds no state of its own; the caller owns the snackbar host state and back handling
 * and supplies fresh uiState on each change.
 */
@Composable
fun DeliveryCategoriesScreen(
    uiState: DeliveryCategoriesUiState,
    eventSink: (CategoryItem) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // The content lambda receives padding that already covers the top bar and the safe-drawing
    // insets, and ScreenContent applies it to the category column.
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onBackPress) },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { ScreenContent(uiState, it) },
    )

    // Keying remember on eventSink keeps one callback instance across recompositions and rebuilds
    // it only when a different eventSink is passed; each displayed message is reported as
    // ShowMessage so the state holder knows it was shown.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = remember<suspend (UiString) -> Unit>(eventSink) {
            { eventSink(CategoryItem.ShowMessage(it)) }
        },
    )
}

@Composable
private fun TopBar(onBackPress: () -> Unit) {
    BasicTopAppBar(
        title = stringResource(id = Strings.label_received_orders_and_services),
        onBackPress = onBackPress,
        elevation = 1.dp,
    )
}

@Composable
private fun ScreenContent(uiState: DeliveryCategoriesUiState, contentPadding: PaddingValues) {
    // While isLoading is true, the indicator replaces the title, chips and divider, and it is
    // drawn without contentPadding.
    when {
        uiState.isLoading -> ValdeTiaLoadingIndicator(Modifier.fillMaxSize())
        else -> Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = Strings.label_delivery_categories),
                color = ValdeTiaTheme.colorScheme.textPrimary,
                style = ValdeTiaTheme.typography.title,
                modifier = Modifier.padding(horizontal = 20.dp)
            )

            // Labels wrap onto a new line when the width runs out, with 8dp gaps in both
            // directions; the 20dp horizontal padding matches the title so their left edges line
            // up.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) { CategoryChips(uiState) }
            // Together with the column's 16dp spacedBy gaps, this puts the divider 16 + 20 + 16 =
            // 52dp below the chips.
            Spacer(Modifier.size(20.dp))
            AppDivider(color = ValdeTiaTheme.colorScheme.divider)
        }
    }
}

/**
 * As a FlowRowScope extension, this can only be called inside a FlowRow. If no category is active,
 * the row stays empty while the title and divider still show.
 */
@Composable
private fun FlowRowScope.CategoryChips(uiState: DeliveryCategoriesUiState) {
    // Only active categories are shown as chips.
    uiState.categories.filter(BikerDeliveryCategory::isActive).forEach {
        // The labels have no click handler, so the chips only display names and send no events.
        ValdeTiaLabel(
            text = it.displayName,
            shape = ValdeTiaTheme.shapes.medium,
            containerColor = ValdeTiaTheme.colorScheme.surfaceContainerLow,
            contentColor = ValdeTiaTheme.colorScheme.textPrimary,
            style = ValdeTiaTheme.typography.label15Medium,
            border = BorderStroke(width = 1.dp, color = ValdeTiaTheme.colorScheme.outlineVariant)
        )
    }
}
