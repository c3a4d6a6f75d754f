/*
 * Holds fixed composable lambdas for wallet screen slots: a close icon, an empty slot and a themed
 * bank-info label.
 */
package com.valdetia.wallet.presentation.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.navigation.destinations.StringIds
import app.theme.ValdeTiaTheme as AppTheme

internal object WalletScreenComposables {

    val closeIconContent: @Composable () -> Unit = {
        Icon(imageVector = Icons.Rounded.Close, contentDescription = "Back")
    }

    /**
     * Used where a slot must be filled but should draw nothing.
     */
    val blankContent: @Composable () -> Unit = {}

    /**
     * The test tag lets UI tests find this label; its text comes from a string resource and its
     * style from the theme's legacy typography.
     */
    val bankInfoContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.label_bank_info),
            style = AppTheme.legacyTypography.labelMedium,
            modifier = Modifier.testTag("bankInfo")
        )
    }
}
