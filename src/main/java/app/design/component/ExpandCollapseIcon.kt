/*
 * Draws a rounded upward arrow that rotates between 0 and 180 degrees to show an expand or
 * collapse state. The Boolean overload animates a progress from 0 to 1 over 300 ms and passes it
 * as a lambda to the fraction overload. That overload reads the lambda only inside the graphics
 * layer, so each animation frame changes the rotation without rebuilding the icon.
 */
package app.design.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

/**
 * With forward true, fraction 0 gives 0° and 1 gives 180°; with forward false this is reversed, so
 * 0.25 gives 135°. The clip comes before clickable so the press ripple stays circular. When
 * onClick is null, no click handling is added.
 */
@Composable
fun ExpandCollapseIcon(expandFraction: () -> Float, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, forward: Boolean = true, contentDescription: String? = null, tint: Color = ValdeTiaTheme.colorScheme.onSurface) = Icon(imageVector = Icons.Rounded.KeyboardArrowUp, contentDescription = contentDescription, tint = tint, modifier = modifier.defaultMinSize(minWidth = 32.dp).clip(CircleShape).let { chain -> if (onClick != null) chain.clickable(role = Role.Button, onClick = onClick) else chain }.graphicsLayer { rotationZ = if (forward) expandFraction() * 180f else (1f - expandFraction()) * 180f })

@Composable
fun ExpandCollapseIcon(expanded: Boolean, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, forward: Boolean = true, tint: Color = ValdeTiaTheme.colorScheme.onSurface) {
  val expandProgress by animateFloatAsState(targetValue = if (expanded) 1f else 0f, animationSpec = tween(300))
  // The description names the action a tap would take, not the current state.
  return ExpandCollapseIcon(expandFraction = { expandProgress }, modifier = modifier, onClick = onClick, forward = forward, contentDescription = if (expanded) "Collapse" else "Expand", tint = tint)
}
