/*
 * Renders one step of a connectivity troubleshooting list as a row whose leading icon, trailing
 * indicator, message and clickability all follow the TroubleshootState passed in. The composable
 * keeps no state of its own beyond a remembered click handler. The state's class picks the leading
 * icon, with an animation when that class changes. A loading state adds a countdown or spinner
 * after the title. Only a NotOkState makes the row tappable, and a tap runs that state's action.
 */
package app.troubleshoot.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.component.NumberBadge
import app.design.component.ValdeTiaLoadingIndicator
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.component.countdown.CountDownProgressIndicator
import com.valdetia.common.presentation.text.content
import com.valdetia.connectivitytroubleshoot.presentation.TroubleshootState
import com.valdetia.connectivitytroubleshoot.presentation.TroubleshootState.InitialState
import com.valdetia.connectivitytroubleshoot.presentation.TroubleshootState.LoadingState
import com.valdetia.connectivitytroubleshoot.presentation.TroubleshootState.NotOkState
import com.valdetia.connectivitytroubleshoot.presentation.TroubleshootState.OkState

/**
 * Number is shown only while the state is InitialState, and title is clipped to one line with an
 * ellipsis.
 */
@Composable
internal fun TroubleshootRow(
    number: Int,
    title: String,
    state: TroubleshootState,
    modifier: Modifier = Modifier,
) {
    // The handler is remembered per state value, so recompositions with an equal state reuse the
    // same lambda, while a new state builds one that captures it. The inner type check keeps the
    // lambda a no-op for other states, even though clickable is also disabled for them.
    val stateOnClick = remember(state) {
        {
            if (state is NotOkState) {
                state.action()
            }
        }
    }
    // This flag drives both the clickable switch and the trailing hint branch below, so the hint
    // and chevron appear exactly when the row can be tapped.
    val isEnabled = state is NotOkState

    // Modifier order matters here. The first padding insets the clipped, tappable area from the
    // row's edges. Clip comes before clickable so the ripple stays inside the large shape. The
    // last padding spaces the content inside that area.
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .clip(AppTheme.shapes.large)
            .clickable(
                enabled = isEnabled,
                onClick = stateOnClick
            )
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Keying on the state's class runs the 250 ms scale-in and scale-out only when the
            // kind of state changes, for example Loading to Ok. A new instance of the same class,
            // such as a NotOkState with another message, swaps content without animating.
            AnimatedContent(
                targetState = state,
                modifier = Modifier.padding(end = 8.dp),
                transitionSpec = {
                    scaleIn(tween(250)) togetherWith scaleOut(tween(250))
                },
                contentAlignment = Alignment.Center,
                label = "Animate between state icons",
                contentKey = { it.javaClass }
            ) { stateIcon ->
                when (stateIcon) {
                    is OkState -> {
                        Icon(
                            imageVector = Icons.Rounded.CheckCircle,
                            contentDescription = "State ok",
                            tint = AppTheme.colorScheme.success,
                        )
                    }

                    is NotOkState -> {
                        Icon(
                            imageVector = Icons.Rounded.Warning,
                            contentDescription = "State not ok",
                            tint = AppTheme.colorScheme.warning,
                        )
                    }

                    is LoadingState -> {
                        Icon(
                            imageVector = Icons.Rounded.PlayArrow,
                            contentDescription = "State loading",
                            tint = AppTheme.colorScheme.accent,
                        )
                    }

                    is InitialState -> {
                        // Before a check has run, the step number is shown in a circular badge in
                        // place of an icon.
                        NumberBadge(
                            number,
                            shape = CircleShape,
                            containerColor = AppTheme.colorScheme.outlineVariant,
                            style = AppTheme.legacyTypography.labelLarge.copy(fontWeight = FontWeight.Bold),
                            contentColor = AppTheme.colorScheme.textPrimary
                        )
                    }
                }
            }
            Text(
                text = title,
                style = AppTheme.legacyTypography.titleMedium.copy(
                    fontWeight = FontWeight.Bold,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Fills the remaining horizontal space of the row
            Spacer(Modifier.weight(1f))

            // A loading state with a timeout shows a countdown over that duration. Without one, an
            // indeterminate indicator is shown, since there is no end time to count toward.
            if (state is LoadingState) {
                if (state.timeout != null) {
                    CountDownProgressIndicator(
                        duration = state.timeout,
                        size = 16.dp,
                        style = AppTheme.legacyTypography.bodySmall.copy(
                            color = AppTheme.colorScheme.textSecondary
                        ),
                    )
                } else {
                    ValdeTiaLoadingIndicator()
                }
            } else if (isEnabled) {
                // Neither the hint text nor the chevron sets its own color, so both take
                // textPrimary from this provider.
                CompositionLocalProvider(
                    LocalContentColor provides AppTheme.colorScheme.textPrimary
                ) {
                    // The cast holds because isEnabled is true only for NotOkState. A smart cast
                    // does not carry through the separate boolean, so it is written out.
                    Text(
                        text = (state as NotOkState).hint.content(),
                        modifier = Modifier.padding(end = 8.dp),
                        style = AppTheme.legacyTypography.labelSmall
                    )

                    Icon(
                        imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        contentDescription = null,
                    )
                }
            }
        }

        // This line is composed for every state. Initial and Loading states get an empty string,
        // and the 0.8 alpha sets the message apart from the bold title.
        Text(
            text = when (state) {
                is NotOkState -> state.message.content()
                is OkState -> state.message.content()
                else -> ""
            },
            color = AppTheme.colorScheme.textPrimary.copy(alpha = 0.8f),
            style = AppTheme.legacyTypography.labelSmall
        )
    }
}
