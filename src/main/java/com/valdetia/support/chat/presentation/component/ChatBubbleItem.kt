/*
 * Renders one chat message as a bubble. It first picks a side arrangement and a corner shape from
 * the message's bubble data, then dispatches on the content state to the matching component. Each
 * component that takes the arrangement and shape receives the same values. User actions in call,
 * choice and retry content become ChatScreenAction values sent through eventSink. The two color
 * helpers give matching container and content colors for outgoing and incoming text, and
 * isTextAvailable decides whether a text bubble is drawn at all.
 */
package com.valdetia.support.chat.presentation.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.chat.ChatUiState
import app.chat.TicketChatMessageUiModel
import app.chat.selections.ChatChoicesContent
import com.valdetia.common.presentation.text.content
import com.valdetia.support.chat.presentation.model.ChatBubbleSide
import com.valdetia.support.chat.presentation.screen.ChatScreenAction
import com.valdetia.support.chat.presentation.screen.DialAction
import com.valdetia.support.chat.presentation.screen.SendSelectableResponse

@Composable
fun ChatBubbleItem(
    chatDataModel: TicketChatMessageUiModel,
    eventSink: (ChatScreenAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val chatBubble = chatDataModel.bubble
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val isOutgoing = chatBubble.side == ChatBubbleSide.Outgoing

    // Outgoing bubbles get End in left-to-right layouts and Start in right-to-left ones, and
    // incoming bubbles get the reverse; for example, an incoming message under Rtl gets End.
    val horizontalArrangement = when {
        isOutgoing && isRtl -> Arrangement.Start
        isOutgoing -> Arrangement.End
        isRtl -> Arrangement.End
        else -> Arrangement.Start
    }

    val bubbleShape =
        createBubbleShape(position = chatBubble.position, isOutgoing = isOutgoing)


    when (val uiState = chatDataModel.content) {
        is ChatUiState.FileUiState -> ChatFileHolder(
            message = uiState,
            arrangement = horizontalArrangement,
            shape = bubbleShape,
            modifier = modifier
        )

        is ChatUiState.Text -> {
            // A text state whose content is blank emits nothing, so no empty bubble appears for
            // it.
            if (uiState.isTextAvailable())
                ChatTextComponent(
                    message = uiState,
                    arrangement = horizontalArrangement,
                    shape = bubbleShape,
                    modifier = modifier,
                    containerColor = getChatComponentBackgroundColor(isOutgoing),
                    contentColor = getChatComponentContentColor(isOutgoing)
                )
        }

        is ChatUiState.Loading -> {
            ChatLoadingComponent(
                arrangement = horizontalArrangement,
                shape = bubbleShape,
                modifier = modifier
            )
        }

        is ChatUiState.CallButton -> {
            // The call button is the only variant here that takes no bubble shape; a click sends a
            // dial action carrying the state's dialNumber.
            ChatCallButton(
                title = uiState.title,
                onClick = { eventSink.invoke(DialAction.DialPhoneNumber(uiState.dialNumber)) },
                modifier = modifier,
                arrangement = horizontalArrangement
            )
        }

        is ChatUiState.SingleChoice -> {

            // The callback supplies (persianValue, value), but SendSelectableResponse takes value
            // before persianValue. Keep this argument order when editing.
            ChatChoicesContent(
                model = uiState,
                isEnabled = uiState.hasReturn,
                shape = bubbleShape,
                arrangement = horizontalArrangement,
                onItemClick = { persianValue, value ->
                    eventSink.invoke(
                        SendSelectableResponse(
                            chatDataModel.info,
                            value.orEmpty(),
                            persianValue
                        )
                    )
                },
                modifier = modifier,
                text = uiState.title,
            )
        }

        is ChatUiState.RetryUi -> ChatRetryingComponent(
            arrangement = horizontalArrangement,
            shape = bubbleShape,
            onRetryClick = { eventSink.invoke(ChatScreenAction.RetryLastRequest) },
            modifier = modifier
        )
    }
}

/**
 * Outgoing bubbles use primary and incoming ones use surfaceVariant; getChatComponentContentColor
 * below pairs each with its matching on-color, onPrimary or onSurfaceVariant.
 */
@Composable
fun getChatComponentBackgroundColor(isOutgoing: Boolean): Color =
    if (isOutgoing) AppTheme.colorScheme.primary else AppTheme.colorScheme.surfaceVariant

@Composable
fun getChatComponentContentColor(isOutgoing: Boolean): Color =
    if (isOutgoing) AppTheme.colorScheme.onPrimary else AppTheme.colorScheme.onSurfaceVariant

/**
 * Returns false when the resolved text is empty or only whitespace, which makes ChatBubbleItem
 * skip the Text case entirely.
 */
@Composable
fun ChatUiState.Text.isTextAvailable(): Boolean {
    return !content.content().isBlank()
}
