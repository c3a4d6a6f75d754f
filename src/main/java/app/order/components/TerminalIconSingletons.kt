/*
 * Holds composable lambdas as fields of a singleton object, so each lambda is created once and the
 * same instance is reused by every caller. Most fields only call another terminal icon composable
 * with fixed arguments. Two build their own content: a single star icon, and a drop-off row that
 * pairs a circled star with a small text label.
 */
package app.order.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.options.OrderStringResources
import app.theme.ValdeTiaTheme as AppTheme

object TerminalIconSingletons {
    /**
     * The tint is left at Icon's default, which follows LocalContentColor, so the star takes the
     * color of its surroundings.
     */
    val fenvoLioStar: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Star,
            contentDescription = "Desired Destination",
            modifier = Modifier.padding(1.dp),
        )
    }

    val bodyPreview: @Composable () -> Unit = {
        StackedPickupTerminalIcon()
    }

    val circleIconPreview: @Composable () -> Unit = {
        SinglePickupTerminalIcon()
    }

    val dropOffRow: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(end = 2.dp)
        ) {
            // Modifier order sets the layout: 8dp star, plus 1.5dp inset on each side, gives an
            // 11dp circle filled with the current content color, and the outer 1dp padding makes
            // the footprint 13dp. The star is tinted accentContainer so it stands out against that
            // circle.
            Icon(
                imageVector = Icons.Rounded.Star,
                contentDescription = null,
                tint = AppTheme.colorScheme.accentContainer,
                modifier = Modifier
                    .padding(1.dp)
                    .background(LocalContentColor.current, CircleShape)
                    .padding(1.5.dp)
                    .size(8.dp),

                )
            // copy keeps the rest of labelSmall's style and replaces only the font size with 6sp.
            Text(
                text = stringResource(OrderStringResources.label_drop_off),
                style = AppTheme.legacyTypography.labelSmall.copy(fontSize = 6.sp),
            )
        }
    }

    /**
     * Always passes the fixed number 1.
     */
    val iconWithPaddingPreview: @Composable () -> Unit = {
        NumberedPickupTerminalIcon(1)
    }

    val iconSpacerPreview: @Composable () -> Unit = {
        StackedDropOffTerminalIcon()
    }

    val labelPreview: @Composable () -> Unit = {
        FenvoLioIcon()
    }

    val paddedIconPreview: @Composable () -> Unit = {
        NumberedDropOffTerminalIcon(1)
    }

    val starIconPreview: @Composable () -> Unit = {
        SingleDropOffTerminalIcon()
    }

    val textPreview: @Composable () -> Unit = {
        ExpandedFenvoLioIcon()
    }

    val closeIconPreview: @Composable () -> Unit = {
        StackedPickupAndDropOffTerminalIcon()
    }
}
