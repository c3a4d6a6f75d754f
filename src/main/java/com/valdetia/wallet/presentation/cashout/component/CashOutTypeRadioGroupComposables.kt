/*
 * Exposes composable lambdas for a themed info icon and a sample cash-out type picker, so callers
 * can show them without supplying any state. Each public lambda wraps a private composable. The
 * picker's callbacks go to private no-op functions.
 */
package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.valdetia.wallet.domain.model.cashout.CashOutType
import app.theme.ValdeTiaTheme

object CashOutTypeRadioGroupComposables {
    val infoIconLambda: @Composable () -> Unit = @Composable {
        InfoIconContent()
    }

    @Composable
    private fun InfoIconContent() {
        // The content description is fixed English text passed directly, not a string resource, so
        // it is not localized.
        Icon(
            imageVector = Icons.Rounded.Info,
            contentDescription = "Instant Cash Out Info",
            tint = ValdeTiaTheme.colorScheme.info,
        )
    }

    val radioGroupLambda: @Composable () -> Unit = @Composable {
        RadioGroupPreviewContent()
    }

    @Composable
    private fun RadioGroupPreviewContent() {
        // The selection is hard-coded to INSTANT and the callbacks discard their input, so tapping
        // another option never moves the selection.
        CashOutTypeOptions(
            selectedType = CashOutType.INSTANT,
            onSelection = { ignoreSelection(it) },
            onInstantCashOutHelpClick = { ignoreClick() },
        )
    }

    /**
     * The chosen type is dropped, and nothing stores or reacts to it.
     */
    private fun ignoreSelection(type: CashOutType) = Unit

    private fun ignoreClick() = Unit
}
