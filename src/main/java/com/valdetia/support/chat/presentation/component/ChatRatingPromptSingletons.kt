package com.valdetia.support.chat.presentation.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chat.navigation.ChatStringResources
import app.theme.ValdeTiaTheme

/**
 * Shared composable lambdas used by ChatRatingPrompt.
 */
internal object ChatRatingPromptSingletons {
    /**
     * Lambda showing a sample rating prompt.
     */
    val ratingPromptLambda: @Composable () -> Unit = {
        RatingPromptContent()
    }

    /**
     * Singleton lambda for comment label text.
     */
    val commentLabelLambda: @Composable () -> Unit = {
        CommentLabelContent()
    }

    /**
     * Singleton lambda for submit button text.
     */
    val submitFeedbackLambda: @Composable RowScope.() -> Unit = {
        SubmitFeedbackContent()
    }

    /**
     * Empty callback for rating selection.
     */
    private val onRatingSelected: (Int) -> Unit = {}

    /**
     * Empty callback for comment changes.
     */
    private val onCommentChanged: (String) -> Unit = {}

    /**
     * Sample prompt with rating 2 and the comment field shown. The
     * callbacks are no-ops, so taps never change the selected rating; held in this object, they
     * stay the same instances on every recomposition.
     */
    @Composable
    private fun RatingPromptContent() {
        ChatRatingPrompt(
            selectedRating = 2,
            showComment = true,
            isLoading = false,
            onRatingChange = onRatingSelected,
            onSubmitClick = onCommentChanged,
        )
    }

    @Composable
    private fun CommentLabelContent() {
        Text(
            text = stringResource(ChatStringResources.message_chat_rating_comment_label),
            style = ValdeTiaTheme.typography.label13Medium,
        )
    }

    /**
     * Without fillMaxWidth the text would only wrap its content, and TextAlign.Center would have
     * no width to centre the label within.
     */
    @Composable
    private fun RowScope.SubmitFeedbackContent() {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(ChatStringResources.message_chat_submit_feedback),
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.typography.label15Medium,
        )
    }
}
