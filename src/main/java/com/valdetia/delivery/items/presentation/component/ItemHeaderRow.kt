/*
 * Lays out a header row with a clickable customer name, an optional suffix placed right after the
 * name, and an optional trailing slot at the far end. The left group takes all width the trailing
 * content leaves, and the name may shrink within it.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun ItemHeaderRow(
    customerName: String,
    onCustomerNameClick: () -> Unit,
    modifier: Modifier = Modifier,
    nameSuffix: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // Trailing content is measured first at its own size, because it carries no weight.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left group
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight with fill = false lets the name shrink to its text width, so the suffix stays
            // beside it, while long names wrap to two lines and then end in an ellipsis.
            Text(
                text = customerName,
                modifier =
                    Modifier
                        .weight(1f, fill = false)
                        .clickable { onCustomerNameClick() },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.title,
            )

            // The 8 dp gap is added only when a suffix exists, so no stray space follows the name.
            if (nameSuffix != null) {
                Spacer(modifier = Modifier.width(8.dp))
                nameSuffix()
            }
        }

        // Right group (optional)
        if (trailing != null) {
            // Same rule on the right: the gap appears only with trailing content.
            Spacer(modifier = Modifier.width(8.dp))
            trailing()
        }
    }
}
