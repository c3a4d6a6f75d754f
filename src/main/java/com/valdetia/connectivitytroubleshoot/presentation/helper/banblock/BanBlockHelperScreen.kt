/*
 * Lists the account's block reasons and shows queued user messages in a snackbar.
 * BanBlockHelperScreen collects the view model's state and passes it, with the event sink, to
 * BanBlockHelperContent. A tapped reason goes to handleBlockReasonAction, and each message that is
 * shown is sent back as an event so the view model removes it.
 */
package com.valdetia.connectivitytroubleshoot.presentation.helper.banblock

import android.content.Context
import android.content.Intent
import android.net.Uri

import account.restriction.BlockReasonAction

import rennovan.presentation.screen.BanContentScreen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.valdetia.common.presentation.text.ShowingMessageListEffect

@Composable
fun BanBlockHelperScreen(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    model: BanBlockHelperViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    BanBlockHelperContent(
        uiState = uiState,
        eventSink = model.eventSink,
        snackbarHostState = snackbarHostState,
        modifier = modifier,
    )
}

@Composable
fun BanBlockHelperContent(
    uiState: BanBlockHelperUiState,
    eventSink: (BanBlockHelperEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Read from composition so the click lambda has a context for starting an activity.
    val context = LocalContext.current
    BanContentScreen(
        list = uiState.blockReasons,
        onItemClick = { blockReason -> handleBlockReasonAction(blockReason.action, context) },
        showSpacer = uiState.isLoading,
        modifier = modifier,
    )

    ShowingMessageListEffect(
        uiState.userMessages,
        snackbarHostState = snackbarHostState,
    ) {
        // Reporting the message back removes every equal entry from userMessages, so it is not
        // queued again.
        eventSink(BanBlockHelperEvent.ShowUserMessage(it))
    }
}

/**
 * Only LegalLink leads anywhere: its linkUrl is opened with an ACTION_VIEW intent, while the other
 * two actions do nothing.
 */
fun handleBlockReasonAction(action: BlockReasonAction, context: Context) {
    when (action) {
        is BlockReasonAction.ComplaintReason -> {
            // Nothing to open for this reason
        }
        is BlockReasonAction.LegalLink -> {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.linkUrl)))
        }
        is BlockReasonAction.SecurityReason -> {
            // Nothing to open for this reason
        }
    }
}
