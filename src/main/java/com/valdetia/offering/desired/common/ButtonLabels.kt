package com.valdetia.offering.desired.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.biker.R

/**
 * Labels of the cancel confirmation sheet's buttons, built once and shared by every sheet.
 */
internal object ButtonLabels {
    val dismissLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dismiss))
    }

    val confirmLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.label_confirm))
    }
}
