/*
 * Draws a round power toggle whose colours follow checked, and swaps its power icon for a progress
 * spinner while loading. ValdeTiaChangeStateButton puts the thumb inside a bordered circular
 * Surface and wires up the click handling. SwitchThumb draws the thumb background and fades the
 * spinner in or out. Both functions look up the same colour set from
 * ValdeTiaChangeStateButtonDefaults for the same checked value, so the container, border and thumb
 * colours stay consistent.
 */
package com.valdetia.common.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PowerSettingsNew
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun ValdeTiaChangeStateButton(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    // The colour set depends on checked; only the container and border colours are used here.
    val colors = ValdeTiaChangeStateButtonDefaults.instance.colors(checked)
    // The test tag ends in "on" or "off" according to checked, so UI tests can find the button in
    // either state.
    Surface(
        modifier = modifier.testTag(
            "bikerAvailibility_" + if (checked) "on" else "off"
        ),
        shape = CircleShape,
        color = colors.containerColor,
        border = BorderStroke(1.dp, colors.borderColor)
    ) {
        // combinedClickable is used only when a long-press handler is given. In both branches
        // clicks are disabled while loading as well as when enabled is false, so taps during a
        // pending change are ignored.
        val clickModifier = if (onLongClick != null)
            Modifier.combinedClickable(
                enabled = enabled && !loading,
                onLongClick = onLongClick,
                onClick = onClick
            )
        else
            Modifier.clickable(
                enabled = enabled && !loading,
                onClick = onClick
            )

        // The click modifier comes before the padding, so the 5.dp padding is inside the touch
        // area.
        SwitchThumb(
            checked = checked,
            loading = loading,
            modifier = Modifier
                .then(clickModifier)
                .padding(5.dp)
        )
    }
}

@Composable
fun SwitchThumb(
    checked: Boolean,
    loading: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = ValdeTiaChangeStateButtonDefaults.instance.colors(checked)
    Box(
        modifier = modifier
            .background(colors.thumbContainerColor, shape = CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner fades in and out over 500 ms.
        AnimatedVisibility(
            loading,
            enter = fadeIn(animationSpec = tween(500)),
            exit = fadeOut(animationSpec = tween(500))
        ) {
            val sizeModifier = Modifier
                .fillMaxSize()
            CircularProgressIndicator(
                modifier = sizeModifier,
                strokeWidth = 3.dp
            )
        }
        // The icon appears or disappears at once while the spinner fades. When loading ends, the
        // two briefly overlap at TopStart.
        if (!loading) {
            Icon(
                Icons.Rounded.PowerSettingsNew,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .padding(3.dp),
                tint = colors.thumbIconColor
            )
        }
    }
}
