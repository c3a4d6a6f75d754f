package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

import com.valdetia.common.presentation.component.button.LongPressProgressButton
import com.valdetia.experiment.OfferingAcceptButtonMode

import kotlinx.datetime.Instant

import kotlin.time.Duration

/**
 * The primary accept/action button for offer cards.
 * Its progress shows the time left to accept, counted from [startInstant] over [timerDuration].
 * The progress colour is picked from the container colour's luminance to keep contrast.
 *
 * @param startInstant The instant the time to accept starts from.
 * @param timerDuration The time to accept.
 * @param onLongPress The action to perform when the long press is completed.
 * @param containerColor The background color of the button.
 * @param contentColor The content color passed to the button colors.
 * @param animationMode The animation mode of the button.
 * @param modifier The modifier for the button.
 * @param enabled Whether the button is enabled.
 * @param loading Whether the button shows its loading state.
 * @param content The content of the button.
 */
@Composable
internal fun OfferPrimaryAcceptButton(
    startInstant: Instant,
    timerDuration: Duration,
    onLongPress: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    animationMode: OfferingAcceptButtonMode,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    val buttonColors =
        ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor
        )

    // The threshold sits near black. A container with luminance 0 gets dimColor, while any color
    // above 0.05 gets highlightColor.
    val progressColor =
        if (containerColor.luminance() > 0.05f) {
            Color(OfferCardColors.highlightColor.toULong())
        } else {
            Color(OfferCardColors.dimColor.toULong())
        }

    // onLongPress is the accept action, and startInstant marks where the progress begins.
    LongPressProgressButton(
        onLongPress = onLongPress,
        startInstant = startInstant,
        timerDuration = timerDuration,
        modifier = modifier,
        animationMode = animationMode,
        enabled = enabled,
        loading = loading,
        shape = CircleShape,
        buttonColors = buttonColors,
        progressColor = progressColor,
        content = content
    )
}
