/*
 * Shows an optional-update prompt as a modal bottom sheet without a drag handle, holding a
 * right-aligned close button above the app info content. OptionalAppUpdateSheet owns the sheet
 * state and a coroutine scope. It hands DrawUpdateContent a close action that hides the sheet
 * before calling the caller's skip callback. Dismissing the sheet any other way, such as tapping
 * outside it, calls the skip callback at once without that hide step. When no icon is passed, a
 * drawable resource is used instead.
 */
package com.valdetia.appupdater.presenter.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.about.AppInfoScreen
import app.resources.DrawableIds
import app.security.source.SourceProvider
import kotlinx.coroutines.launch

/**
 * Pads 16dp on the top and sides and 32dp at the bottom, so the content sits clear of the sheet's
 * lower edge.
 */
@Composable
private fun DrawUpdateContent(
    uiState: SourceProvider,
    onUpdateSkip: () -> Unit,
    title: String,
    icon: Painter,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    IconButton(
        onClick = onUpdateSkip,
        modifier = Modifier.align(Alignment.End),
        content = AppUpdateScreenComposables.closeIconComposable,
    )
    AppInfoScreen(
        uiState = uiState,
        icon = icon,
        appName = title,
        modifier = Modifier.padding(horizontal = 12.dp)
    )
}

/**
 * By default the sheet skips the half-height state, so it opens fully expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionalAppUpdateSheet(
    uiState: SourceProvider,
    onUpdateSkip: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // This scope is tied to the composition and lets the click handler run the suspending hide()
    // call.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onUpdateSkip,
        modifier = modifier,
        sheetState = state,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = null,
    ) {
        DrawUpdateContent(
            uiState = uiState,
            onUpdateSkip = {
                // Hide the sheet first, then report the skip once hiding has finished
                scope.launch { state.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also runs when the hide job is cancelled, so the skip
                    // callback still fires in that case.
                    onUpdateSkip()
                }
            },
            title = title,
            icon = icon ?: painterResource(DrawableIds.rocket),
        )
    }
}
