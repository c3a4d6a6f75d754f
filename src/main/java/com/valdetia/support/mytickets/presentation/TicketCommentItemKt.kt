/*
 * Renders one entry of a ticket's comment timeline: an icon above a dashed vertical connector on
 * the left, then the author and the comment text parsed from HTML. A placeholder composable draws
 * the same layout with a circle and bar shapes. Links in the comment take the theme's primary
 * color with an underline, and taps on them go to openLinkAnnotation. Callers pass isLast so the
 * final entry's connector is transparent and the timeline visibly ends there.
 */
package com.valdetia.support.mytickets.presentation

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.component.TextPlaceholder as PlaceholderBars
import com.valdetia.common.presentation.navigation.openCustomTab
import timeline.DashedVerticalLine

@Composable
fun TicketCommentItem(
  icon: Painter,
  author: String,
  comment: String,
  isLast: Boolean,
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current
  val linkColor = ValdeTiaTheme.colorScheme.primary
  // Parsing reruns only when the comment string changes, because comment is the only key; the link
  // color and context captured for that comment are reused until then.
  val text = remember(comment) {
    AnnotatedString.fromHtml(
      comment,
      linkStyles = TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)),
      linkInteractionListener = { link -> openLinkAnnotation(context, link) }
    )
  }
  // IntrinsicSize.Max sizes the row to its tallest child, which gives fillMaxHeight on the dashed
  // line a bounded height so it stretches down beside the comment text.
  Row(modifier = modifier.height(IntrinsicSize.Max), verticalAlignment = Alignment.Top) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      Icon(
        painter = icon,
        contentDescription = null,
        tint = Color.Unspecified
      )
      // On the last entry the line is still laid out but transparent, so every entry keeps the
      // same left column width.
      DashedVerticalLine(
        0.dp,
        modifier = Modifier.padding(vertical = 4.dp).fillMaxHeight(),
        color = if (isLast) Color.Transparent else ValdeTiaTheme.colorScheme.outlineVariant
      )
    }

    Spacer(Modifier.width(4.dp))

    Row(verticalAlignment = Alignment.Top) {
      Text(
        text = author,
        modifier = Modifier.widthIn(min = 72.dp)
      )

      Spacer(Modifier.width(8.dp))

      Text(
        text = text,
        modifier = Modifier.padding(bottom = 16.dp)
      )
    }
  }
}

@Composable
fun TicketCommentItemPlaceholder(isLast: Boolean, modifier: Modifier = Modifier) {
  val placeholderColor = ValdeTiaTheme.colorScheme.placeholder
  Row(modifier = modifier.height(IntrinsicSize.Max), verticalAlignment = Alignment.Top) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      // A 24dp circle fills the place of the comment icon.
      Box(
        modifier = Modifier
          .size(24.dp)
          .background(color = placeholderColor, shape = CircleShape)
      )
      DashedVerticalLine(
        0.dp,
        modifier = Modifier.padding(vertical = 4.dp).fillMaxHeight(),
        color = if (isLast) Color.Transparent else ValdeTiaTheme.colorScheme.outlineVariant
      )
    }

    Spacer(Modifier.width(4.dp))

    Row(verticalAlignment = Alignment.Top) {
      PlaceholderBars(
        lastBarWidth = 60.dp,
        modifier = Modifier.padding(top = 5.dp)
      )
      Spacer(Modifier.width(32.dp))
      PlaceholderBars(
        count = 4,
        modifier = Modifier.padding(bottom = 16.dp)
      )
    }
  }
}

// Opens URL links; other annotation types are ignored.
fun openLinkAnnotation(context: Context, annotation: LinkAnnotation) {
  // Only Url annotations open a custom tab; any other annotation type reaches the else branch and
  // does nothing.
  when (annotation) {
    is LinkAnnotation.Url -> {
      Uri.parse(annotation.url).openCustomTab(context)
    }

    else -> Unit
  }
}
