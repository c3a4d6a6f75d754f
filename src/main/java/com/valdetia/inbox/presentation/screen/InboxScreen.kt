/*
 * Renders the inbox as one screen that switches between a paged message list and one message's
 * details, based on the selected message in the UI state. The screen keeps no selection of its
 * own: each user action becomes an InboxEvent passed to eventSink, and the presenter's new state
 * drives what is shown. Both the system back gesture and the top bar's back button clear an open
 * selection first and only otherwise leave the screen. Pending user messages are shown through the
 * snackbar host and reported back once shown.
 */
package com.valdetia.inbox.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems

import app.inbox.InboxStrings

import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.compose.rememberLazyListState
import com.valdetia.common.presentation.compose.rememberUpdatedFlow as rememberPagingFlow
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.inbox.presentation.presenter.InboxEvent
import com.valdetia.inbox.presentation.presenter.InboxMessageUiModel
import com.valdetia.inbox.presentation.presenter.InboxUiState

@Composable
fun InboxScreen(
    uiState: InboxUiState,
    eventSink: (InboxEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    SystemBarsAppearanceEffect(SystemBarAppearance.createUniform(true))

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            InboxTopBar(uiState.selectedMessage, eventSink, onBackPress)
        }
    ) { paddingValues ->
        val collectedMessages = rememberPagingFlow(uiState.messages).collectAsLazyPagingItems()
        // This is created outside AnimatedContent, so the same state object is handed to the list
        // each time it comes back after the details view.
        val listState = rememberLazyListState(collectedMessages)
        val selectableMessage = uiState.selectedMessage

        // Back closes an open message first, otherwise leaves the inbox.
        BackHandler(
            onBack = {
                selectableMessage?.let {
                    eventSink(InboxEvent.Deselect)
                } ?: run {
                    eventSink(InboxEvent.ExitInbox)
                    // ExitInbox is dispatched before the caller's back callback runs.
                    onBackPress()
                }
            }
        )

        // A null selection shows the list and any non-null message shows its details. Changing the
        // selection cross-fades between the two, and during the fade the outgoing content is still
        // composed.
        AnimatedContent(
            targetState = selectableMessage,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "InboxDestination list and detail"
        ) { targetState ->
            if (targetState != null) {
                // Tapping details sends OpenMessage with the message. The selection stays
                // unchanged here.
                InboxMessageDetails(
                    modifier = Modifier.padding(paddingValues),
                    message = targetState,
                    onDetailsClick = { eventSink(InboxEvent.OpenMessage(it)) }
                )
            } else {
                InboxMessageList(
                    modifier = Modifier.padding(paddingValues),
                    lazyListState = listState,
                    pagedMessages = collectedMessages,
                    onMessageClick = { eventSink(InboxEvent.SelectMessage(it)) }
                )
            }
        }
    }

    // Each entry of userMessages is shown in the snackbar host, and ShowMessage is sent with that
    // entry once it has been shown.
    ShowingMessageListEffect(uiState.userMessages, snackbarHostState, onMessageShown = {
        eventSink(InboxEvent.ShowMessage(it))
    })
}

@Composable
fun InboxTopBar(
    selectableMessage: InboxMessageUiModel?,
    eventSink: (InboxEvent) -> Unit,
    onBackPress: () -> Unit
) {
    // The title is the messages title only on the list; while a message is open it is an empty
    // string.
    BasicTopAppBar(
        title = if (selectableMessage == null) stringResource(InboxStrings.label_messages_title) else "",
        onBackPress = {
            selectableMessage?.let {
                eventSink(InboxEvent.Deselect)
            } ?: run {
                // Unlike the system back handler, this path calls onBackPress without sending
                // ExitInbox.
                onBackPress()
            }
        }
    )
}
