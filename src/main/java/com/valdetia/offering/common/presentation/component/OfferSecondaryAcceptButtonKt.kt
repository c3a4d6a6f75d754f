/*
 * Renders a circular, bordered long-press button for a secondary accept action, filled either with
 * the caller's colors or with a dimmed onSurface palette from the theme. The chosen ButtonColors
 * drive both the fill and the 2dp border.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.component.button.LongPressButton

/**
 * The RowScope content lambda is handed unchanged to LongPressButton, so it lays out its children
 * in a row inside the button.
 */
@Composable
public fun renderOfferSecondaryAcceptButton(
  onLongPress: () -> Unit,
  containerColor: Color,
  contentColor: Color,
  modifier: Modifier = Modifier,
  isSecondaryAccept: Boolean = true,
  isEnabled: Boolean = false,
  content: @Composable RowScope.() -> Unit,
): Unit {
  // When isSecondaryAccept is false, the passed containerColor and contentColor are ignored. The
  // fill becomes onSurface at 12% alpha and the content becomes onSurface at 38% alpha, whatever
  // isEnabled is.
  val buttonColor = if (isSecondaryAccept)
    ButtonDefaults.buttonColors(
      containerColor = containerColor,
      contentColor = contentColor,
    ) else ButtonDefaults.buttonColors(
      containerColor =
          ValdeTiaTheme.colorScheme.onSurface.copy(alpha = 0.12f),
      contentColor = ValdeTiaTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    )
  // Long press is the only action. The button stays disabled
  // unless isEnabled is passed. The border reuses the content color, so it follows whichever
  // palette was picked.
  LongPressButton(
      onLongPress = onLongPress,
      enabled = isEnabled,
      modifier = modifier,
      shape = CircleShape,
      colors = buttonColor,
      stroke =
          BorderStroke(width = 2.dp, color = buttonColor.contentColor),
      content = content,
  )
}
