/*
 * Shows a terminal's postal address and, when one exists, its note as an HTML-parsed info message,
 * stacked in a column 8dp apart. The row reacts to clicks only when an onClick callback is given,
 * and compact mode drops the bottom gap.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.component.InfoMessage
import com.valdetia.common.presentation.text.content

import delivery.model.TerminalUiModel

@Composable
public fun renderTerminalRow(
    terminal: TerminalUiModel,
    compact: Boolean,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE,
    onClick: ((TerminalUiModel) -> Unit)? = null,
): Unit {
  // A null onClick adds no clickable modifier, so the row has no click handling at all. Otherwise
  // each click passes this same terminal back.
  val clickModifier =
      if (onClick == null) Modifier else Modifier.clickable {
        onClick(terminal)
      }
  // Padding comes before the click modifier, so the 24dp bottom gap in non-compact mode lies
  // outside the clickable area.
  Column(
      modifier
          .padding(bottom = if (compact) 0.dp else 24.dp)
          .then(clickModifier),
      verticalArrangement = Arrangement.spacedBy(space = 8.dp),
      horizontalAlignment = Alignment.Start,
  ) {
    // The formatted address is cut with an ellipsis after maxLines. The default of Int.MAX_VALUE
    // sets no limit.
    Text(
        text = formatAddress(terminal.postalAddress.content()),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = ValdeTiaTheme.legacyTypography.bodyMedium.copy(lineHeight = 32.sp),
    )
    // A null note skips the info message, so the column then holds only the address.
    terminal.note?.let { note ->
      InfoMessage(
          AnnotatedString.fromHtml(note),
          color = ValdeTiaTheme.colorScheme.infoContainer,
          contentColor = ValdeTiaTheme.colorScheme.onInfoContainer,
          maxLines = subtitleMaxLines,
      )
    }
  }
}
