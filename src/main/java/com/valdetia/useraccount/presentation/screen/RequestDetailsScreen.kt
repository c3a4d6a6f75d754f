/*
 * Renders a request-details screen from a SurveyState and sends snackbar acknowledgements back
 * through eventSink. The Scaffold's top bar and body both branch on the state. When it is Loaded,
 * the bar shows the title with the date-time under it, and the body lists the description and then
 * one bulleted row per rejection reason. Otherwise an untitled bar and a centred loading indicator
 * appear. While Loaded content is composed, its user messages go to the caller's snackbar host,
 * and each one shown is reported as SurveyEvent.MessageShown.
 */
package com.valdetia.useraccount.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.content
import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator
import androidx.compose.foundation.lazy.items
import survey.SurveyEvent
import survey.state.SurveyState

@Composable
fun RequestDetailsScreen(
    uiState: SurveyState,
    eventSink: (SurveyEvent) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's content lambda receives padding that accounts for the top bar, and the Box
    // applies it so the body starts below the bar instead of under it.
    Scaffold(
        modifier = modifier,
        topBar = {
            if (uiState is SurveyState.Loaded) {
                // The Surface owns the 1dp shadow while the inner bar gets elevation 0, so the
                // title and the date line sit on one raised block rather than the shadow falling
                // between them.
                Surface(
                    color = AppTheme.colorScheme.background,
                    shadowElevation = 1.dp,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        BasicTopAppBar(
                            title = uiState.title.content(),
                            onBackPress = onBackPress,
                            elevation = 0.dp,
                        )
                        Text(
                            text = uiState.dateTime,
                            modifier = Modifier
                                .padding(start = 48.dp, bottom = 12.dp),
                            color = AppTheme.colorScheme.textSecondary,
                            style = AppTheme.typography.body,
                        )
                    }
                }
            } else {
                // Every non-Loaded state gets an empty title, which keeps the back action usable
                // before any data arrives.
                BasicTopAppBar(
                    title = "",
                    onBackPress = onBackPress,
                )
            }
        },
        containerColor = AppTheme.colorScheme.background,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // Only Loading and Loaded have branches here. The Box centres the small loading
            // indicator, while the Loaded list fills the whole box through fillMaxSize.
            when (uiState) {
                is SurveyState.Loading -> {
                    LoadingIndicator()
                }

                is SurveyState.Loaded -> {
                    LoadedContent(
                        uiState = uiState,
                        eventSink = eventSink,
                        snackbarHostState = snackbarHostState,
                    )
                }
            }
        }
    }
}

@Composable
private fun LoadedContent(
    uiState: SurveyState.Loaded,
    eventSink: (SurveyEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The description is a single leading item. Its 24dp bottom padding adds to the 16dp
        // spacedBy gap, so the first reason starts 40dp below the description text.
        item {
            Text(
                text = uiState.description.content(),
                modifier = Modifier.padding(bottom = 24.dp),
                color = AppTheme.colorScheme.textPrimary,
                style = AppTheme.legacyTypography.bodyLarge,
            )
        }
        // No key is given, so rows are identified by position in rejectionReasons. An empty list
        // leaves just the description.
        items(uiState.rejectionReasons) { reason ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The Row uses top vertical alignment, so when a long reason wraps onto several
                // lines the bullet stays beside its first line.
                Text(
                    text = "\u2022",
                    color = AppTheme.colorScheme.textPrimary,
                    style = AppTheme.legacyTypography.bodyLarge,
                )
                Text(
                    text = reason,
                    color = AppTheme.colorScheme.textPrimary,
                    style = AppTheme.legacyTypography.bodyLarge,
                )
            }
        }
    }

    // The effect sits outside the LazyColumn, so message display does not depend on scroll
    // position. Each shown message is passed back unchanged inside MessageShown.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = {
            eventSink(SurveyEvent.MessageShown(it))
        },
    )
}
