/*
 * Builds a bubble's rounded-corner shape from its place in a run of messages and its side, using
 * largeRadius for rounded corners and smallRadius for the ones made sharp. Single and Bottom give
 * the same corners, Middle rounds all four, and Top sharpens a bottom corner instead of a top one.
 */
package com.valdetia.support.chat.presentation.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdetia.support.chat.presentation.model.ChatBubblePosition

fun createBubbleShape(
    position: ChatBubblePosition,
    isOutgoing: Boolean,
    largeRadius: Dp = 16.dp,
    smallRadius: Dp = 0.dp
): Shape {
    return when (position) {
        ChatBubblePosition.Single -> {
            // With the defaults of 16dp and 0dp, an outgoing single bubble gets a square top-start
            // and 16dp elsewhere, while an incoming one gets a square top-end.
            val topStart = if (isOutgoing) smallRadius else largeRadius
            val topEnd = if (isOutgoing) largeRadius else smallRadius
            val bottomEnd = largeRadius
            val bottomStart = largeRadius
            RoundedCornerShape(
                topStart = topStart,
                topEnd = topEnd,
                bottomEnd = bottomEnd,
                bottomStart = bottomStart
            )
        }

        ChatBubblePosition.Top -> {
            val topStart = largeRadius
            val topEnd = largeRadius
            // Top sharpens a lower corner instead: bottomStart for outgoing bubbles, bottomEnd for
            // incoming ones.
            val bottomEnd = if (isOutgoing) largeRadius else smallRadius
            val bottomStart = if (isOutgoing) smallRadius else largeRadius
            RoundedCornerShape(
                topStart = topStart,
                topEnd = topEnd,
                bottomEnd = bottomEnd,
                bottomStart = bottomStart
            )
        }

        ChatBubblePosition.Middle -> {
            RoundedCornerShape(
                topStart = largeRadius,
                topEnd = largeRadius,
                bottomEnd = largeRadius,
                bottomStart = largeRadius
            )
        }

        ChatBubblePosition.Bottom -> {
            val topStart = if (isOutgoing) smallRadius else largeRadius
            val topEnd = if (isOutgoing) largeRadius else smallRadius
            val bottomEnd = largeRadius
            val bottomStart = largeRadius
            RoundedCornerShape(
                topStart = topStart,
                topEnd = topEnd,
                bottomEnd = bottomEnd,
                bottomStart = bottomStart
            )
        }
    }
}
