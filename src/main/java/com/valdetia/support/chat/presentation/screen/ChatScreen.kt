/*
 * Renders the support chat screen as a Scaffold with a top bar, a message list and a bottom area
 * chosen by the current prompt item. Every user interaction is turned into a ChatScreenAction and
 * passed to eventSink. The screen keeps no state of its own beyond the list's scroll state and
 * reads everything else from uiState on each recomposition. Side effects on the same composition
 * show snackbar messages, start a dial intent when a number is set, and scroll the list to the
 * newest message.
 */
package com.valdetia.support.chat.presentation.screen

import android.content.ActivityNotFoundException
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.IntentFactory
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.content
import com.valdetia.support.chat.presentation.component.ChatMessageInputField
import com.valdetia.support.chat.presentation.component.ChatMessageList
import com.valdetia.support.chat.presentation.component.ChatRatingPrompt
import com.valdetia.support.chat.presentation.screen.ChatScreenAction.CheckPermissions
import com.valdetia.support.chat.presentation.screen.ChatScreenAction.RestartChat
import com.valdetia.support.chat.presentation.screen.ChatScreenAction.UserMessageShown
import com.valdetia.support.chat.presentation.screen.DialAction.DialNumberFailed
import com.valdetia.support.chat.presentation.screen.DialAction.DialNumberSucceed
import com.valdetia.support.chat.presentation.screen.RatingAction.SelectNewRate
import com.valdetia.support.chat.presentation.screen.RatingAction.UpdateRating
import com.valdetia.support.chat.presentation.screen.TicketAction.AddImage
import com.valdetia.support.chat.presentation.screen.TicketAction.RemoveImage
import com.valdetia.support.chat.presentation.screen.TicketAction.SendTicketData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import picker.PickerUiState
import app.chat.PromptItem

@Composable
fun ChatScreen(
    uiState: ChatScreenUiState,
    eventSink: (ChatScreenAction) -> Unit,
    onBackClick: () -> Unit,
    onRequestMediaPermissions: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {

    // Enabled is always true, so every system back press while this screen is composed goes to
    // onBackClick, the same callback the top bar's back button uses.
    BackHandler(enabled = true) {
        onBackClick()
    }
    val context = LocalContext.current

    // The same list state is handed to ChatMessageList and to both scroll effects below, so the
    // effects move the list that is on screen. Being remembered, the scroll position survives
    // recomposition.
    val listState = rememberLazyListState()

    val density = LocalDensity.current
    val ime = WindowInsets.ime

    // The keyboard effect below is not keyed on the messages, so it reads the index through this
    // updated state instead of restarting. For example, if it started when the list had 3 messages
    // (lastIndex 2) and two more arrive, it now reads 4.
    val lastUpdatedMessageIndex by rememberUpdatedState(uiState.chatMessages.lastIndex)

    Scaffold(
        modifier = modifier,
        topBar = { ChatTopBar(uiState, onBackClick, eventSink) },
        bottomBar = { ChatBottomBar(uiState, eventSink, onRequestMediaPermissions) },
        content = { paddingValues ->
            ChatBody(
                uiState = uiState,
                eventSink,
                listState,
                paddingValues = paddingValues
            )
        }
    )

    // The callback reports each shown message back as UserMessageShown, so the state holder learns
    // it has been displayed.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { message -> eventSink(UserMessageShown(message)) },
    )

    // Keyed on dialNumber, so the dial runs again only when that value changes. A null dialNumber
    // does nothing.
    LaunchedEffect(uiState.dialNumber) {
        uiState.dialNumber?.let { number ->
            try {
                // ActivityNotFoundException means no app can handle the dial intent, and it is
                // reported as DialNumberFailed. Any other exception is not caught here.
                context.startActivity(IntentFactory.dialIntent(number.number))
                // This is sent only after startActivity returns without throwing.
                eventSink(DialNumberSucceed)
            } catch (ex: ActivityNotFoundException) {
                eventSink(DialNumberFailed)
            }
        }
    }

    // Keyed on the last message rather than the list size, so it runs again when the last element
    // changes by equality, for example when a message is appended. An empty list gives a null key
    // and lastIndex -1, so nothing scrolls.
    LaunchedEffect(uiState.chatMessages.lastOrNull()) {
        if (uiState.chatMessages.lastIndex >= 0) {
            listState.animateScrollToItem(uiState.chatMessages.lastIndex)
        }
    }

    // Both keys stay the same for the life of the screen, so this effect keeps collecting the
    // keyboard's bottom inset in pixels. distinctUntilChanged drops repeated heights.
    LaunchedEffect(ime, density) {
        // When the keyboard opens, scroll to the latest message after a short delay
        snapshotFlow { ime.getBottom(density) }
            .distinctUntilChanged()
            .collectLatest { imeBottom ->
                if (imeBottom > 0) {
                    // collectLatest cancels this pending delay and scroll if the inset changes
                    // again within 100 ms, so only the height it settles on causes a scroll. A
                    // bottom of 0 (keyboard closed) never scrolls.
                    delay(100)
                    if (lastUpdatedMessageIndex >= 0) {
                        listState.animateScrollToItem(lastUpdatedMessageIndex)
                    }
                }
            }
    }
}

/**
 * The restart button's visibility comes straight from uiState, and a tap on it sends RestartChat.
 * The in-progress flag is passed through unchanged.
 */
@Composable
private fun ChatTopBar(
    uiState: ChatScreenUiState,
    onBackClick: () -> Unit,
    eventSink: (ChatScreenAction) -> Unit
) {
    ChatScreenTopAppbar(
        onBackClick = onBackClick,
        onResetButtonClick = { eventSink(RestartChat) },
        modifier = Modifier.shadow(2.dp),
        isRestartButtonVisible = uiState.isRestartButtonVisible,
        isOperationInProgress = uiState.isOperationInProgress,
    )
}

@Composable
private fun ChatBottomBar(
    uiState: ChatScreenUiState,
    eventSink: (ChatScreenAction) -> Unit,
    onRequestMediaPermissions: () -> Unit,
) {
    // At most one prompt occupies the bottom bar. The thick divider separates it from the list and
    // is drawn for every prompt type except NoUniqueItem.
    val uniqueItem = uiState.uniqueOperators
    if (uniqueItem !is PromptItem.NoUniqueItem) {
        HorizontalDivider(
            thickness = 4.dp,
        )
    }

    // The rating submit turns a blank comment into null and sends the item's current rate. The
    // ticket submit sends the picker config only when the picker state is Enabled.
    when (uniqueItem) {
        // With no prompt the bottom bar is empty, so the Scaffold gives the list the full height.
        PromptItem.NoUniqueItem -> {}
        is PromptItem.RatingPromptItem -> ChatRatingPrompt(
            selectedRating = uniqueItem.rate,
            showComment = uniqueItem.isCommentAllowed,
            isLoading = uniqueItem.isLoading,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .imePadding(),
            onRatingChange = { rate ->
                eventSink(SelectNewRate(rate))
            },
            onSubmitClick = { userComment ->
                val comment = userComment.ifBlank { null }
                eventSink(UpdateRating(comment, uniqueItem.info, uniqueItem.rate))
            },
            maxRating = uniqueItem.totalStars,
            title = uniqueItem.title?.content(),
            maxCommentLength = uniqueItem.maxCommentLength
        )

        is PromptItem.RequestTicketInputElement -> ChatMessageInputField(
            enabled = uniqueItem.isTextAllowed,
            isBusy = uniqueItem.isLoading,
            pickerUiState = uniqueItem.pickerUiState,
            cameraEnabled = uiState.shouldAskForCameraPermission,
            thumbnails = uniqueItem.selectedFiles.map {
                // Only each file's thumbnail type is shown. Because map keeps the order of
                // selectedFiles, the index sent with RemoveImage points at the same file in that
                // list.
                it.thumbnailType
            },
            onImageRemoveClick = { index ->
                eventSink(RemoveImage(index))
            },
            onAttachmentSelected = { selectedFile ->
                eventSink(AddImage(selectedFile))
            },
            onRequestMediaPermissions = onRequestMediaPermissions,
            onCheckPermissions = {
                eventSink(CheckPermissions)
            },
            onSubmit = { message ->
                eventSink(
                    SendTicketData(
                        userMessage = message,
                        info = uniqueItem.info,
                        config = when (val state = uniqueItem.pickerUiState) {
                            is PickerUiState.Enabled -> state.attachmentConfig
                            else -> null
                        },
                    )
                )
            },
            maxLength = uniqueItem.maxLength,
            modifier = Modifier.navigationBarsPadding()
        )
    }
}

/**
 * The Scaffold's padding values keep the list clear of the top and bottom bars. listState is the
 * instance the scroll effects in ChatScreen drive.
 */
@Composable
private fun ChatBody(
    uiState: ChatScreenUiState,
    eventSink: (ChatScreenAction) -> Unit,
    listState: LazyListState,
    paddingValues: PaddingValues
) {
    ChatMessageList(
        messages = uiState.chatMessages,
        eventSink = eventSink,
        listState = listState,
        modifier = Modifier
            .padding(paddingValues)
    )
}
