/*
 * Renders one invoice item as a vertical block: a title row with an optional note, a 12dp gap,
 * then one row per payment showing the payment method's label beside its amount. Each color is
 * read from the item's data when set and otherwise falls back to a theme color or the surrounding
 * content color.
 */
package invoice.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.billing.InvoiceItem
import app.design.component.ValdeTiaLabel
import com.valdetia.common.presentation.component.CurrencyText
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.themedColor

@Composable
internal fun InvoiceItemRow(invoiceItem: InvoiceItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = invoiceItem.title,
                style = AppTheme.legacyTypography.titleSmall.copy(
                    fontWeight = FontWeight.ExtraBold,
                ),
            )

            // This spacer is drawn even when the item has no note, so a title without a note still
            // has 8dp of trailing space.
            Spacer(
                modifier = Modifier
                    .width(8.dp),
            )

            // The note's text is shown inside parentheses, so a note text of X appears as (X),
            // colored by the note's own text color if set, else the theme's label text color.
            invoiceItem.note?.let { note ->
                Text(
                    text = "(${note.text})",
                    style = AppTheme.legacyTypography.labelMedium.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                    color = note.colors?.textColor?.themedColor
                        ?: AppTheme.colorScheme.labelText(),
                )
            }
        }

        Spacer(
            modifier = Modifier
                .height(12.dp),
        )

        // Each payment adds its row and then an 8dp spacer, so the last payment also leaves 8dp
        // below it; with no payments, only the title row and the 12dp gap are drawn.
        for (payment in invoiceItem.payments) {
            // This row does not fill the width, so the label and the amount stay grouped at the
            // start.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val method = payment.method

                // The background and text colors fall back separately: a method whose colors set
                // only a text color still gets the theme's label background.
                ValdeTiaLabel(
                    text = method.text,
                    style = AppTheme.legacyTypography.labelMedium,
                    containerColor = method.colors?.backgroundColor?.themedColor
                        ?: AppTheme.colorScheme.labelBackground(),
                    contentColor = method.colors?.textColor?.themedColor
                        ?: AppTheme.colorScheme.labelText(),
                )

                Spacer(
                    modifier = Modifier
                        .width(12.dp),
                )

                // One color is used for both the price and its unit; without an amount color, it
                // takes the surrounding content color, not a theme label color.
                val amountColor = payment.amountColor?.themedColor
                    ?: LocalContentColor.current

                CurrencyText(
                    price = payment.amount.value,
                    priceStyle = AppTheme.legacyTypography.labelLarge.copy(
                        fontWeight = FontWeight.Black,
                    ),
                    priceColor = amountColor,
                    unitColor = amountColor,
                )
            }

            Spacer(
                modifier = Modifier
                    .height(8.dp),
            )
        }
    }
}
