/*
 * Lists chat messages in a lazy column whose scroll state belongs to the caller, so the caller can
 * also drive scrolling. Each bubble sends user actions through the shared event sink. Its padding
 * comes from two helpers: the bubble side sets the horizontal inset, and the bubble position sets
 * the vertical gap.
 */
package com.valdetia.support.chat.presentation.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.TicketChatMessageUiModel
import com.valdetia.support.chat.presentation.screen.ChatScreenAction
import com.valdetia.support.chat.presentation.model.ChatBubblePosition
import com.valdetia.support.chat.presentation.model.ChatBubbleSide

@Composable
internal fun ChatMessageList(
    messages: List<TicketChatMessageUiModel>,
    eventSink: (ChatScreenAction) -> Unit,
    listState: LazyListState,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        itemsIndexed(
            items = messages,
            key = { _, message -> message.info.promptId.value },
        ) { _, message ->
            ChatBubbleItem(
                chatDataModel = message,
                eventSink = eventSink,
                modifier = Modifier
                    .padding(vertical = message.posisionSpacing)
                    .padSides(message.bubble.side),
            )
        }
    }
}

private fun Modifier.padSides(side: ChatBubbleSide): Modifier =
    when (side) {
        // Incoming bubbles get the wide 40 dp inset at the start, and outgoing bubbles get it at
        // the end.
        ChatBubbleSide.Incoming -> padding(start = 40.dp, end = 16.dp)
        ChatBubbleSide.Outgoing -> padding(start = 16.dp, end = 40.dp)
    }

private val TicketChatMessageUiModel.posisionSpacing: Dp
    get() =
        when (bubble.position) {
            // The padding is added above and below each bubble, so two adjacent Middle bubbles sit
            // 4 dp apart and a Middle next to any other position sits 8 dp apart.
            ChatBubblePosition.Middle -> 2.dp
            else -> 6.dp
        }
