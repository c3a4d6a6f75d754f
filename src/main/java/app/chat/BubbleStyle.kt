package app.chat

import com.valdetia.support.chat.presentation.model.ChatBubblePosition
import com.valdetia.support.chat.presentation.model.ChatBubbleSide

/**
 * Where a bubble sits: the side of its sender, and its place in the group of consecutive messages
 * from that side.
 */
data class BubbleStyle(
    val side: ChatBubbleSide,
    val position: ChatBubblePosition,
)
