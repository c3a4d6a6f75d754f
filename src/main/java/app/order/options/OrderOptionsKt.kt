/*
 * Shows a horizontal row of up to two optional order labels: a return-to-origin label when the
 * flag is set and a waiting-time label when a waiting time is given. Both labels use the same
 * theme surface-variant background and on-surface content colour. They sit 8 dp apart and are
 * top-aligned, so labels of different heights line up at their top edges.
 */
package app.order.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material3.Icon
import app.design.component.ValdeTiaLabel
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content

@Composable
fun renderOrderOptions(
    showReturnToOrigin: Boolean,
    waitingTime: UiString?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The colours are read once inside the row scope and shared by both labels, so they always
        // match.
        val labelBackground = ValdeTiaTheme.colorScheme.surfaceVariant
        val labelContentColor = ValdeTiaTheme.colorScheme.onSurface
        if (showReturnToOrigin) {
            // The icon has a null content description, so accessibility services read only the
            // label text.
            ValdeTiaLabel(
                text = stringResource(OrderStringResources.label_return_to_origin),
                leadingContent = { Icon(Icons.Rounded.getReturnIcon(), contentDescription = null) },
                containerColor = labelBackground,
                contentColor = labelContentColor,
            )
        }

        // A null waiting time hides this label entirely. Otherwise its UiString is resolved to
        // text and passed as the format argument of the waiting-time string resource.
        if (waitingTime != null) {
            ValdeTiaLabel(
                text = stringResource(OrderStringResources.label_waiting_time, waitingTime.content()),
                leadingContent = { Icon(Icons.Rounded.Schedule, contentDescription = null) },
                containerColor = labelBackground,
                contentColor = labelContentColor,
            )
        }
    }
}
