/*
 * Shows a title above an amount in a centered column, shrinking each text to fit its space and
 * formatting a numeric amount with a DecimalFormat pattern.
 */
package wallet.finance.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ValdeTiaTheme
import java.text.DecimalFormat

@Composable
fun IncomeSummaryItem(
    title: String,
    amount: String,
    modifier: Modifier = Modifier,
    pattern: String = "#"
) {
    val textStyle = ValdeTiaTheme.legacyTypography.bodyLarge
    // Keyed on both amount and pattern, so formatting is redone only when either changes.
    val formattedAmount = remember(amount, pattern) {
        // The parsed Double is truncated to a Long before formatting, dropping any fraction:
        // "1234.9" gives "1234" with "#", "-5.7" gives "-5", and "N/A" fails parsing and is shown
        // unchanged.
        amount.toDoubleOrNull()?.let { n: Number ->
            DecimalFormat(pattern).format(n.toLong())
        } ?: amount
    }

    Column(
        modifier = modifier
            .padding(horizontal = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Step-based auto-size starts at the style's font size and steps down to no smaller than
        // 6sp until the title fits.
        Text(
            text = title,
            style = textStyle,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 6.sp,
                maxFontSize = textStyle.fontSize
            ),
            color = ValdeTiaTheme.colorScheme.onSurface
        )
        // The amount may shrink further than the title, down to 4sp, and is centered.
        Text(
            text = formattedAmount,
            style = textStyle,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 4.sp,
                maxFontSize = textStyle.fontSize
            ),
            color = ValdeTiaTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
        )
    }
}
