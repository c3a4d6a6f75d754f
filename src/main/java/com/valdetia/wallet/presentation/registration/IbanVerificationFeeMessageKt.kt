/*
 * Shows the verification fee as an info message. The fee is formatted into a string, inserted into
 * an HTML-encoded string resource, and the result is parsed into styled text.
 */
package com.valdetia.wallet.presentation.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.valdetia.common.presentation.component.InfoMessage
import com.valdetia.common.presentation.text.PersianNumberFormatter
import app.model3.Currency
import app.navigation.destinations.StringIds

/**
 * Info line stating the verification fee, rendered from an HTML string resource with the
 * formatted [fee] as its argument.
 */
@Composable
fun IbanVerificationFeeMessage(
    fee: Currency,
    modifier: Modifier = Modifier,
) {
    // The formatter is created once and kept across recompositions.
    val numberFormatter = remember { PersianNumberFormatter() }
    // Keyed on fee, so formatting reruns only when a different fee arrives.
    val formattedFee = remember(fee) { numberFormatter.formatNumber(fee.value) }
    InfoMessage(
        text = AnnotatedString.fromHtml(
            htmlString = stringResource(
                StringIds.verification_fee_is_x_tomans_html_encoded,
                formattedFee,
            ),
        ),
        modifier = modifier,
    )
}
