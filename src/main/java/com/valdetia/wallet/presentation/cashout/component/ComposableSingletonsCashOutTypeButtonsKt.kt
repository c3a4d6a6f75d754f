/*
 * Holds ready-made composable lambdas that render CashOutTypeButtons in fixed combinations of
 * state and enable, each with no-op callbacks. It also holds the two bold button labels as
 * standalone lambdas. Each is a val created once with the object, so every use shares the same
 * lambda instance.
 */
package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valdetia.common.presentation.StringRes
import com.valdetia.wallet.presentation.cashout.CashOutTypeState
import app.navigation.destinations.StringIds
import app.theme.ValdeTiaTheme

object ComposableSingletonsCashOutTypeButtonsKt {
    /**
     * With Done and enable true, both buttons show and save can be pressed.
     */
    val enabledButtons: @Composable () -> Unit = @Composable {
        CashOutTypeButtons(
            state = CashOutTypeState.Done,
            enable = true,
            onClick = {
            },
            sheetValue = {},
        )
    }

    /**
     * Done is not Loading, so cancel still shows; only save is disabled.
     */
    val disabledButtons: @Composable () -> Unit = @Composable {
        CashOutTypeButtons(
            state = CashOutTypeState.Done,
            enable = false,
            onClick = {
            },
            sheetValue = {},
        )
    }

    /**
     * Loading hides cancel and shows save in its loading look even though enable is true.
     */
    val loadingButtons: @Composable () -> Unit = @Composable {
        CashOutTypeButtons(
            state = CashOutTypeState.Loading,
            enable = true,
            onClick = {
            },
            sheetValue = {},
        )
    }

    /**
     * The RowScope receiver fits a content slot typed with that receiver. The text and style match
     * the cancel label drawn inside CashOutTypeButtons.
     */
    val cancelLabel: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(StringRes.label_cancel),
            style = ValdeTiaTheme.legacyTypography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
    }

    val saveLabel: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(StringIds.label_save),
            style = ValdeTiaTheme.legacyTypography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
    }
}
