/*
 * Renders the credit details sheet with fixed amounts and an empty trailing lambda, and supplies a
 * localized close label for use inside a row.
 */
package com.valdetia.wallet.presentation.creditdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.R

@Composable
internal fun sheetContent() {
    // Fixed sample amounts
    CreditDetailsBottomSheet(
        usableCredit = 542350000.0,
        cashLimitAmount = 10000000.0
    ) { }
}

/**
 * As a RowScope extension, it can be called only within row content, such as a button's.
 */
@Composable
internal fun RowScope.closeButtonText() {
    Text(text = stringResource(R.string.label_close))
}
