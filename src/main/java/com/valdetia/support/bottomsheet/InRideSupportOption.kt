/*
 * Draws one clickable support option as a row. An icon comes first, then a bold title above a
 * secondary-colored description, then a trailing action supplied by the caller. The text column
 * takes whatever width the icon, spacer and action leave. A preview renders the row inside the app
 * theme, using gray color painters as the icon and action.
 */
package com.valdetia.support.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ValdeTiaTheme
import app.theme.AppTheme

@Composable
fun InRideSupportOption(
  onClick: () -> Unit,
  icon: Painter,
  title: String,
  description: String,
  action: @Composable () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Clickable comes before the caller's modifier, so any padding the caller adds sits inside the
  // clickable area.
  Row(
    modifier = Modifier.clickable(onClick = onClick).then(modifier),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // The icon is decorative; the title text gives the meaning.
    Icon(painter = icon, contentDescription = null)
    Spacer(Modifier.width(16.dp))
    // With weight 1f, long text wraps inside the space left over rather than pushing the action
    // out of the row.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = title,
        style = ValdeTiaTheme.legacyTypography.titleMedium.copy(fontWeight = FontWeight.Bold)
      )
      Spacer(Modifier.height(4.dp))
      Text(
        text = description,
        style = ValdeTiaTheme.legacyTypography.bodyMedium.copy(lineHeight = 18.sp),
        color = ValdeTiaTheme.colorScheme.textSecondary
      )
    }
    // The weighted column is measured after this action, so the action keeps its own width at the
    // end of the row.
    action()
  }
}

@Preview(showBackground = true)
@Composable
private fun InRideSupportOptionPreview() {
  AppTheme {
    InRideSupportOption(
      onClick = {},
      icon = ColorPainter(Color.Gray),
      title = "Title",
      description = "Description",
      action = { Icon(ColorPainter(Color.Gray), null) }
    )
  }
}
