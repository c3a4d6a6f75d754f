/*
 * Renders one chat text message as a width-capped bubble whose HTML content becomes styled text
 * with tappable links, optionally followed by a like/dislike feedback row. ChatTextComponent gets
 * the parsed text from rememberHtmlText and keeps the current feedback selection in remembered
 * state, seeded from the message. It passes that selection down to FeedBackRow, which tints two
 * FeedbackIconButton boxes according to it. Tapping a URL link opens it through openCustomTab with
 * the composition's context. Feedback clicks only change that local state; nothing here passes
 * them to a caller.
 */
package com.valdetia.support.chat.presentation.component

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ThumbDown
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState
import app.chat.navigation.ChatStringResources
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.navigation.openCustomTab
import com.valdetia.common.presentation.text.content
import com.valdetia.support.chat.domain.model.FeedbackState

/**
 * The arrangement decides which side of the full-width row the bubble sits on, while shape and the
 * two colors style the bubble itself.
 */
@Composable
internal fun ChatTextComponent(
    message: ChatUiState.Text,
    arrangement: Arrangement.Horizontal,
    shape: Shape,
    modifier: Modifier = Modifier,
    containerColor: Color = ValdeTiaTheme.colorScheme.surfaceVariant,
    contentColor: Color = ValdeTiaTheme.colorScheme.onSurfaceVariant
) {
    // The parsed result is cached, so the HTML is parsed again only when the content string
    // changes.
    val htmlText = rememberHtmlText(message.content.content())
    val maxWidth = getAllowedMaxWidth()
    // Keyed on the ordinal, so a new message state with a different ordinal resets the selection.
    // For example, if the message is seeded Like and the user taps dislike, the selection becomes
    // DisLike. A later recomposition where the message still says Like keeps DisLike, because the
    // key has not changed.
    var feedbackState by remember(message.feedBackState.ordinal) { mutableStateOf(message.feedBackState) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top
    ) {
        // The background comes before the padding in the chain, so the bubble color also fills the
        // 12dp by 8dp inset around the text.
        Box(
            modifier = Modifier
                .widthIn(max = maxWidth)
                .background(
                    color = containerColor,
                    shape = shape
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = htmlText, color = contentColor,
                    style = ValdeTiaTheme.typography.paragraph15Regular
                )
                // This checks the message's own state rather than the local selection. Local
                // clicks can therefore never hide the row, and only a Disable message leaves it
                // out.
                if (message.feedBackState != FeedbackState.Disable) {
                    Spacer(modifier = Modifier.height(12.dp))
                    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 1.dp)
                    Spacer(modifier = Modifier.height(12.dp))
                    // Each click overwrites the selection and does not toggle it. Tapping like
                    // twice stays Like; switching to the other button is the only way to change
                    // it.
                    FeedBackRow(
                        onLikeClick = {
                            feedbackState = FeedbackState.Like
                        },
                        onDislikeClick = {
                            feedbackState = FeedbackState.DisLike
                        },
                        state = feedbackState
                    )
                }
            }
        }
    }
}

/**
 * Stateless: the caller owns the selected state and decides what each click does.
 */
@Composable
internal fun FeedBackRow(
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    state: FeedbackState,
    modifier: Modifier = Modifier
) {
    // Only Like gets the success tint. Every other state, including Disable, falls back to the
    // neutral content color, and dislikeTint below follows the same pattern with the error color.
    val likeTint = when (state) {
        FeedbackState.Like -> ValdeTiaTheme.colorScheme.success

        else -> ValdeTiaTheme.colorScheme.onSurfaceVariant
    }

    val dislikeTint = when (state) {
        FeedbackState.DisLike -> ValdeTiaTheme.colorScheme.error
        else -> ValdeTiaTheme.colorScheme.onSurfaceVariant
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(ChatStringResources.message_chat_feedback_prompt),
            style = ValdeTiaTheme.typography.paragraph13Regular
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            FeedbackIconButton(
                vector = Icons.Outlined.ThumbUp,
                iconColor = likeTint,
                onClick = onLikeClick
            )
            Spacer(modifier = Modifier.width(10.dp))
            FeedbackIconButton(
                vector = Icons.Outlined.ThumbDown,
                iconColor = dislikeTint,
                onClick = onDislikeClick
            )
        }
    }
}

@Composable
private fun FeedbackIconButton(
    vector: ImageVector,
    iconColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before the background, so the fill is drawn with rounded corners and the
    // click ripple stays inside them. The border is drawn separately with the same 8dp corner
    // radius.
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = ValdeTiaTheme.colorScheme.surfaceContainer)
            .border(1.dp, ValdeTiaTheme.colorScheme.outline, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = iconColor
        )
    }
}

@Composable
internal fun rememberHtmlText(text: String): AnnotatedString {
    val context = LocalContext.current
    val linkColor = ValdeTiaTheme.colorScheme.info
    // The cache key is the text alone. The link color and context captured on first computation
    // stay in the result until the text changes.
    return remember(text) {
        AnnotatedString.fromHtml(
            htmlString = text,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline
                )
            ),
            linkInteractionListener = { link: LinkAnnotation ->
                if (link is LinkAnnotation.Url) {
                    Uri.parse(link.url).openCustomTab(context)
                }
            }
        )
    }
}
