/*
 * Shows a balance button whose text slides vertically between the shown and hidden states, with an
 * eye icon that gains or loses a slash. BalanceButton keeps a saved visibility flag and turns it,
 * together with the incoming balance, into balanceInfo. balanceInfo is non-null only when the
 * balance should be shown. That one value drives both the text animation and the icon's slash.
 * VisibilityIcon draws that slash itself over the standard eye icon.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer

import designsystem.IconTextButton

import balance.Balance

/**
 * A button that displays the user's balance and visibility toggle.
 *
 * This composable shows the balance information with an animated transition when toggling
 * visibility. The slide direction depends on whether the balance is being shown or hidden.
 * Tapping the button while no balance is available triggers [onShowBalanceClick]; otherwise
 * it toggles the balance visibility.
 *
 * @param onShowBalanceClick Callback invoked when the user taps the balance button while no
 *                           balance is available.
 * @param balance The balance information to display. If null, the balance is hidden.
 * @param modifier Optional [Modifier] for styling and layout customization.
 */
@Composable
fun BalanceButton(
    onShowBalanceClick: () -> Unit,
    balance: Balance?,
    modifier: Modifier = Modifier,
) {
    var isBalanceVisible by rememberSaveable { mutableStateOf(true) }

    // balanceInfo is the balance only while isBalanceVisible is true; a hidden or missing balance
    // both become null.
    val balanceInfo = balance?.takeIf {
        it.amount
        isBalanceVisible
    }

    // Keyed on whether balance is null, so this runs only when that changes; once the balance goes
    // away the flag resets to true, so the next balance that arrives is shown.
    LaunchedEffect(balance == null) {
        if (balance == null) isBalanceVisible = true
    }

    // Both animations below use tween(20 * 10), that is 200 ms, so the text and the slash move
    // together.
    IconTextButton(
        content = {
            AnimatedContent(
                targetState = balanceInfo,
                transitionSpec = {
                    val direction = if (targetState != null) 1 else -1
                    slideInVertically(
                        animationSpec = tween(20 * 10),
                        initialOffsetY = { it * direction },
                    ) togetherWith
                        slideOutVertically(
                            animationSpec = tween(20 * 10),
                            targetOffsetY = { -it * direction },
                        )
                },
                contentAlignment = Alignment.Center,
                label = "balanceText",
            ) { _ ->
                // balance UI
            }
        },
        visibilityIcon = {
            val isHidden = balanceInfo == null
            VisibilityIcon(visible = isHidden)
        },
        onVisibilityClick = {
            when (balance) {
                null -> onShowBalanceClick()
                else -> isBalanceVisible = !isBalanceVisible
            }
        },
        modifier = modifier,
    )
}

/**
 * Draws the eye icon with a diagonal slash that grows from the top-left corner as the animation
 * goes from 0 to 1; the slash appears when visible is true, which BalanceButton passes as true
 * while the balance is hidden.
 */
@Composable
fun VisibilityIcon(visible: Boolean) {
    val animatedAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(20 * 10),
        label = "visibilitySlash",
    )
    // Read during composition, because CompositionLocal values cannot be read inside the draw
    // lambda.
    val iconColor = LocalContentColor.current

    Icon(
        imageVector = Icons.Outlined.Visibility,
        contentDescription = "Visibility icon",
        modifier = Modifier
            .graphicsLayer {
                // Offscreen compositing keeps BlendMode.Clear to this layer's own pixels; without
                // it the clear would cut through to whatever lies behind the icon.
                compositingStrategy = CompositingStrategy.Offscreen
            }
            .drawWithContent {
                drawContent()
                if (animatedAlpha > 0f) {
                    // Padding and stroke scale with the icon, so for a 40 px icon the padding is
                    // 5.6 px and the stroke is 3.2 px.
                    val slashPadding = size.minDimension * (2.8f / 20f)
                    val strokeWidth = size.minDimension * (1.6f / 20f)

                    val lineStart = Offset(slashPadding, slashPadding)
                    val lineEnd = Offset(
                        size.width - slashPadding,
                        size.height - slashPadding,
                    )
                    // At animatedAlpha 0.5 the slash ends at the midpoint of the diagonal.
                    val currentEnd = lerp(
                        start = lineStart,
                        stop = lineEnd,
                        fraction = animatedAlpha,
                    )

                    // First erases a band three strokes wide so a gap is cut in the eye outline,
                    // then draws the thinner slash inside that gap.
                    drawLine(
                        color = Color.Transparent,
                        start = lineStart,
                        end = currentEnd,
                        strokeWidth = strokeWidth * 3f,
                        blendMode = BlendMode.Clear,
                    )
                    drawLine(
                        color = iconColor,
                        start = lineStart,
                        end = currentEnd,
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Round,
                    )
                }
            },
    )
}
