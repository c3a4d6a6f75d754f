/*
 * Shows a price and the currency unit label side by side on one row, both centred vertically. The
 * Double is turned into a display string by PersianNumberFormatter and drawn in priceStyle. A
 * fixed 6 dp gap follows, then the localized unit text in unitStyle. Each style and colour can be
 * overridden separately, and both colours default to the ambient content colour.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.text.PersianNumberFormatter

import app.theme.ValdeTiaTheme

@Composable
fun CurrencyText(
    price: Double,
    modifier: Modifier = Modifier,
    priceStyle: TextStyle = ValdeTiaTheme.legacyTypography.titleLarge,
    priceColor: Color = LocalContentColor.current,
    unitStyle: TextStyle = ValdeTiaTheme.legacyTypography.labelMedium,
    unitColor: Color = LocalContentColor.current
) {
    // A new formatter is built on every recomposition, since nothing remembers it.
    val persianNumberFormatter = PersianNumberFormatter()
    val persianPrice = persianNumberFormatter.formatNumber(price)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = persianPrice,
            style = priceStyle.copy(textDirection = TextDirection.Ltr),
            color = priceColor,
            modifier = Modifier.testTag("currencyText")
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = stringResource(id = StringRes.label_currency_unit),
            style = unitStyle,
            color = unitColor,
        )
    }
}
