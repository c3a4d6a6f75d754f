/*
 * Renders a chat feedback form with a centered prompt, a tappable and draggable star row with low
 * and high scale labels, an optional comment field and a submit button. The caller owns the
 * rating. It passes selectedRating in and receives changes through onRatingChange. The comment
 * text lives in local state here and is only handed out when submit is pressed. RatingSelector
 * turns pointer x positions into ratings through ratingForX and lays out the bar and its labels
 * with this package's constraint objects.
 */
package com.valdetia.support.chat.presentation.component

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.chat.navigation.ChatStringResources
import app.design.component.Button
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.component.RatingBarWithAnimation

/**
 * The comment state is kept while the prompt stays composed, so it survives showComment being
 * toggled, and nothing here clears it after a submit.
 */
@Composable
fun ChatRatingPrompt(
    selectedRating: Int,
    showComment: Boolean,
    isLoading: Boolean,
    onRatingChange: (Int) -> Unit,
    onSubmitClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxRating: Int = 5,
    title: String? = null,
    maxCommentLength: Int = 250,
) {
    val focusManager = LocalFocusManager.current
    var comment by remember { mutableStateOf("") }
    // An edit that would go past maxCommentLength is dropped whole. With the default of 250, a
    // paste that would make the text 260 characters long leaves the previous text unchanged
    // instead of truncating it.
    val onCommentInput = remember(maxCommentLength) {
        { userMessage: String ->
            if (userMessage.length <= maxCommentLength) {
                comment = userMessage.take(maxCommentLength)
            }
        }
    }
    // The lambda reads comment through its state when it is called, so it only needs rebuilding
    // when the callback or the focus manager changes. Clearing focus after the callback takes
    // focus off the comment field.
    val onSubmit = remember(onSubmitClick, focusManager) {
        {
            // A comment made only of whitespace is sent as an empty string.
            val finalComment = comment.ifBlank { "" }
            onSubmitClick(finalComment)
            focusManager.clearFocus()
        }
    }
    // This is true when a star is picked or the comment holds at least one character, whitespace
    // included.
    val hasInput = selectedRating > 0 || comment.isNotEmpty() || comment.isNotBlank()
    val ratingLabel = title ?: stringResource(ChatStringResources.message_chat_feedback_prompt)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = ratingLabel,
            modifier = Modifier.fillMaxWidth(),
            color = ValdeTiaTheme.colorScheme.textPrimary,
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.typography.paragraph13Regular,
        )
        Spacer(modifier = Modifier.height(8.dp))
        RatingSelector(
            selectedRating = selectedRating,
            maxRating = maxRating,
            onRatingChange = onRatingChange,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(24.dp))
        if (showComment) {
            RatingComment(
                text = comment,
                onTextChange = onCommentInput,
                maxLength = maxCommentLength,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        Button(
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            enabled = hasInput,
            loading = isLoading,
            colors = ButtonDefaults.buttonColors(
                containerColor = ValdeTiaTheme.colorScheme.primary,
                contentColor = ValdeTiaTheme.colorScheme.onPrimary,
                disabledContainerColor = ValdeTiaTheme.colorScheme.surfaceVariant,
                disabledContentColor = ValdeTiaTheme.colorScheme.textSecondary,
            ),
            content = { Text(stringResource(ChatStringResources.message_chat_feedback_submit)) },
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun RatingComment(
    text: String,
    onTextChange: (String) -> Unit,
    maxLength: Int,
    modifier: Modifier = Modifier,
) {
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier,
        textStyle = ValdeTiaTheme.typography.paragraph15Regular,
        label = { Text(stringResource(ChatStringResources.message_chat_feedback_comment)) },
        supportingText = {
            Text(
                text = "${text.length}/$maxLength",
                style = ValdeTiaTheme.typography.paragraph13Regular,
            )
        },
        maxLines = 3,
        minLines = 2,
    )
}

@Composable
private fun RatingSelector(
    selectedRating: Int,
    maxRating: Int,
    onRatingChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A negative maxRating is treated as zero stars. That gives a content width of 0, and
    // ratingForX then returns 0 for every touch.
    val safeMaxRating = maxRating.coerceAtLeast(0)
    val starSize = 24.dp
    val starSpacing = 14.dp
    val density = LocalDensity.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val starSizePx = with(density) { starSize.toPx() }
    val starSpacingPx = with(density) { starSpacing.toPx() }
    // The width is the stars plus the gaps between them. For example, 5 stars at density 1 give
    // 5*24 + 4*14 = 176 px. With zero stars the gap count is clamped, so the width is 0 rather
    // than negative.
    val contentWidthPx =
        safeMaxRating * starSizePx + (safeMaxRating - 1).coerceAtLeast(0) * starSpacingPx
    // The gesture loop outlives recompositions, so it reports through the latest onRatingChange.
    val currentOnRatingChange by rememberUpdatedState(onRatingChange)
    ConstraintLayout(modifier = modifier) {
        val (ratingBar, highLabel, lowLabel) = createRefs()
        // The pointerInput block restarts when the star count, pixel sizes or layout direction
        // change, so its captured contentWidthPx, derived from those same values, stays current.
        RatingBarWithAnimation(
            rating = selectedRating.toDouble(),
            starCount = safeMaxRating,
            starSize = starSize,
            horizontalArrangement = Arrangement.spacedBy(starSpacing),
            modifier = Modifier.pointerInput(
                safeMaxRating,
                starSizePx,
                starSpacingPx,
                isRtl,
                ) {
                // One endless loop handles successive gestures. Each press reports a rating at its
                // down position, then follows only that pointer by id until every pointer is up.
                awaitPointerEventScope {
                    // Last rating reported during the current gesture, -1 when none yet
                    var pendingRating = -1
                    fun updateRating(x: Float) {
                        val nextRating = ratingForX(
                            x = x,
                            maxRating = safeMaxRating,
                            starSizePx = starSizePx,
                            starSpacingPx = starSpacingPx,
                            contentWidthPx = contentWidthPx,
                            isRtl = isRtl
                        )
                        // Within one gesture only changes are reported, so dragging across a
                        // single star sends one callback.
                        if (pendingRating != nextRating) {
                            pendingRating = nextRating
                            currentOnRatingChange(nextRating)
                        }
                    }

                    // requireUnconsumed = false lets a press start a rating even if another
                    // handler has already consumed the down event.
                    var drag = awaitFirstDown(requireUnconsumed = false)
                    updateRating(drag.position.x)
                    while (true) {
                        val event = awaitPointerEvent()
                        event.changes.firstOrNull { it.id == drag.id }?.let { change ->
                            updateRating(change.position.x)
                        }
                        // Resetting pendingRating to -1 between gestures means a new tap reports
                        // its rating again even when it equals the last one sent.
                        if (event.changes.none { it.pressed }) {
                            pendingRating = -1
                            drag = awaitFirstDown(requireUnconsumed = false)
                            updateRating(drag.position.x)
                        }
                    }
                }
            }.constrainAs(ratingBar, ParentEdgesConstraint),
        )
        // remember keeps one constraint object per bar reference instead of building a new one on
        // each recomposition.
        Text(
            stringResource(ChatStringResources.message_chat_rating_scale_low),
            modifier = Modifier.constrainAs(
                lowLabel,
                remember(ratingBar) { RatingLowLabelConstraint(ratingBar) },
            ),
            color = ValdeTiaTheme.colorScheme.textSecondary,
            style = ValdeTiaTheme.typography.paragraph15Regular,
        )
        Text(
            stringResource(ChatStringResources.message_chat_rating_scale_high),
            modifier = Modifier.constrainAs(
                highLabel,
                remember(lowLabel, ratingBar) { RatingHighLabelConstraint(lowLabel, ratingBar) },
            ),
            color = ValdeTiaTheme.colorScheme.textSecondary,
            style = ValdeTiaTheme.typography.paragraph15Regular,
        )
    }
}

/**
 * Maps a horizontal offset within the bar to a rating from 0 to maxRating. In RTL the offset is
 * mirrored, so the first star sits at the right edge.
 */
private fun ratingForX(
    x: Float,
    maxRating: Int,
    starSizePx: Float,
    starSpacingPx: Float,
    contentWidthPx: Float,
    isRtl: Boolean,
): Int {
    if (maxRating <= 0 || contentWidthPx <= 0f) return 0
    val segmentWidth = starSizePx + starSpacingPx
    // A touch outside the bar clamps to its edges, so dragging past the end still gives maxRating.
    val clampedX = x.coerceIn(0f, contentWidthPx)
    val directionalX = if (isRtl) contentWidthPx - clampedX else clampedX
    // The first quarter of star one is a dead zone that returns 0, for example x <= 6 px with 24
    // px stars.
    if (directionalX <= starSizePx * 0.25f) return 0
    // Example with 24 px stars and 14 px gaps, so a segment of 38: x = 50 gives index 1, a start
    // of 38 and a progress of 12/24 = 0.5.
    val index = (directionalX / segmentWidth).toInt().coerceIn(0, maxRating - 1)
    val indexStart = index * segmentWidth
    // Pixels in a gap count as a full star: x = 30 gives index 0 and a progress clamped to 24/24 =
    // 1.
    val starProgress = ((directionalX - indexStart).coerceIn(0f, starSizePx) / starSizePx)
    // For an index of 1 or more the sum is at least 1, so the result is index + 1 (x = 50 gives
    // 2). The 0.5 threshold only decides between 0 and 1 on the first star: x = 10 gives 0.417 and
    // returns 0, while x = 15 gives 0.625 and returns 1.
    return if (index + starProgress > 0.5f) {
        (index + 1).coerceIn(0, maxRating)
    } else {
        index.coerceIn(0, maxRating)
    }
}
