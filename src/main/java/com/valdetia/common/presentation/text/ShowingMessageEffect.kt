/*
 * Shows UI strings or user messages as snackbars on a given SnackbarHostState. The UiString
 * overloads wrap each string in a UserMessage, where a null tone becomes Info and timed picks
 * Timed or Indefinite dismissal, then delegate to the UserMessage forms. The single-message effect
 * launches the display in the scope from rememberMainScreenScope and calls the callback once
 * showing returns.
 */
package com.valdetia.common.presentation.text

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState

import com.valdetia.common.presentation.snackbar.SnackbarMessage
import com.valdetia.common.presentation.snackbar.showSnackbarMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ShowingMessageListEffect(
    messages: List<UiString>,
    snackbarHostState: SnackbarHostState,
    tone: UserMessage.Tone? = UserMessage.Tone.Error,
    timed: Boolean = true,
    onMessageShown: suspend (UiString) -> Unit = {},
): Unit = ShowingMessageListEffect(
    messages = messages.map { message ->
        UserMessage(
            message,
            tone ?: UserMessage.Tone.Info,
            if (timed) UserMessage.DismissMode.Timed() else UserMessage.DismissMode.Indefinite(),
        )
    },
    snackbarHostState = snackbarHostState,
    onMessageShown = { onMessageShown(it.content) },
)

@Composable
fun ShowingMessageListEffect(
    messages: List<UserMessage>,
    snackbarHostState: SnackbarHostState,
    onMessageShown: suspend (UserMessage) -> Unit = {},
) {
    // Only the head of the list is shown; a new head changes the key of the LaunchedEffect below,
    // so the effect restarts for that message.
    val message = messages.firstOrNull()
    if (message != null)
        ShowingSingleMessageEffect(message, snackbarHostState, onMessageShown = { onMessageShown(message) })
}

@Composable
fun ShowingSingleMessageEffect(
    message: UiString,
    snackbarHostState: SnackbarHostState,
    tone: UserMessage.Tone? = UserMessage.Tone.Error,
    timed: Boolean = true,
    onMessageShown: suspend () -> Unit = {},
) {
    ShowingSingleMessageEffect(
        UserMessage(
            content = message,
            tone = tone ?: UserMessage.Tone.Info,
            dismissMode = if (timed) UserMessage.DismissMode.Timed() else UserMessage.DismissMode.Indefinite(),
        ),
        snackbarHostState,
        onMessageShown,
    )
}

@Composable
fun ShowingSingleMessageEffect(
    message: UserMessage,
    snackbarHostState: SnackbarHostState,
    onMessageShown: suspend () -> Unit = {},
) {
    // Lets the running coroutine call the latest callback without restarting the effect when a new
    // lambda instance is passed.
    val currentOnMessageShown by rememberUpdatedState(onMessageShown)
    // Resolved here during composition because the effect block cannot call composable code; the
    // resolved text is not an effect key.
    val messageContent = message.content.content()
    val coroutineScope = rememberMainScreenScope()
    LaunchedEffect(message, snackbarHostState) {
        // Launching in the provided main screen scope means cancelling the effect, on a key change
        // or on leaving composition, does not cancel a snackbar already showing; with the fallback
        // scope it can.
        coroutineScope.launch {
            snackbarHostState.showSnackbarMessage(
                SnackbarMessage(
                    messageContent,
                    message.tone,
                    message.dismissMode
                )
            )
            // Runs only after showSnackbarMessage returns, and is skipped if that coroutine is
            // cancelled first.
            currentOnMessageShown()
        }
    }
}

/**
 * Defaults to null so rememberMainScreenScope falls back to a composition-bound scope.
 */
val MainScreenScopeLocal: ProvidableCompositionLocal<CoroutineScope?> = compositionLocalOf { null }

// Falls back to a composition-bound scope when no main screen scope is provided.
@Composable
fun rememberMainScreenScope(): CoroutineScope {
    return MainScreenScopeLocal.current ?: rememberCoroutineScope()
}
