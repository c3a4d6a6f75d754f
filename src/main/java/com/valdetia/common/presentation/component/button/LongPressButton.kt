/*
 * Wraps the long-press progress button so callers need only an action and content, with the rest
 * defaulted. It fixes the second and third positional arguments to a distant-past instant and a
 * zero duration, and callers cannot change them. It forwards the other parameters under that
 * component's names. It also adds a test tag to the modifier.
 */
package com.valdetia.common.presentation.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import app.design.component.ButtonTokens
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.datetime.Instant

@Composable
fun LongPressButton(
    onLongPress: () -> Unit,
    modifier: Modifier = Modifier,
    onTimerFinished: () -> Unit = {},
    duration: Duration = 500.milliseconds,
    enabled: Boolean = true,
    showProgress: Boolean = false,
    shape: Shape = ButtonTokens.shape(),
    stroke: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    progressColor: Color = ProgressColor,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    source: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) {
    // Timing arguments stay fixed here; only the press duration, 500 ms unless given, reaches the
    // wrapped button.
    LongPressProgressButton(
        onLongPress,
        Instant.DISTANT_PAST,
        Duration.ZERO,
        modifier = modifier.testTag("longPressButton"),
        onTimerRunsOut = onTimerFinished,
        longPressDuration = duration,
        enabled = enabled,
        loading = showProgress,
        shape = shape,
        border = stroke,
        buttonColors = colors,
        progressColor = progressColor,
        contentPadding = contentPadding,
        interactionSource = source,
        content = content
    )
}
