package com.valdetia.wallet.presentation.creditdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.R
import java.text.NumberFormat

/**
 * Shows the two parts of the biker's credit: what can be used now and the cash limit, with a
 * close button that calls [onCloseClick].
 */
@Composable
fun CreditDetailsBottomSheet(
    usableCredit: Double,
    cashLimitAmount: Double,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        CreditRow(label = stringResource(R.string.label_usable_credit), amount = usableCredit)
        CreditRow(label = stringResource(R.string.label_cash_limit), amount = cashLimitAmount)
        Button(onClick = onCloseClick, modifier = Modifier.fillMaxWidth()) {
            closeButtonText()
        }
    }
}

@Composable
private fun CreditRow(label: String, amount: Double) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, style = AppTheme.typography.paragraph15Regular)
        Text(text = NumberFormat.getNumberInstance().format(amount), style = AppTheme.typography.label15Medium)
    }
}
