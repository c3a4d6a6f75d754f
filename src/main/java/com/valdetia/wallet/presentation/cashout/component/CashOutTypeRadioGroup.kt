/*
 * Shows a two-option radio list for choosing instant or daily cash-out. The chosen option is owned
 * by the caller: it comes in as selectedType, and every tap reports the option back through
 * onSelection without changing anything here. Each option is a selectable row holding a
 * RadioButton and a label. The instant row also carries an info button that calls
 * onInstantCashOutHelpClick.
 */
package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.valdetia.wallet.domain.model.cashout.CashOutType
import app.navigation.destinations.StringIds

/**
 * Radio-group UI for selecting between instant and daily cash-out.
 */
@Composable
fun CashOutTypeOptions(
    selectedType: CashOutType,
    onSelection: (CashOutType) -> Unit,
    onInstantCashOutHelpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Icon content handed to the IconButton in the instant row, drawn with a fixed grey tint.
    val infoIconLambda = @Composable {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = stringResource(com.valdetia.biker.R.string.label_learn_more),
            tint = Color(0xFF666666),
        )
    }

    // The row and its RadioButton each get their own lambda, but both send the same value. A tap
    // on either the label area or the button gives the same result, and tapping the option that is
    // already selected calls onSelection again with that value.
    val onInstantSelected = fun() = onSelection(CashOutType.INSTANT)

    val onInstantRadioSelected = fun() = onSelection(CashOutType.INSTANT)

    val onDailySelected = fun() = onSelection(CashOutType.DAILY)

    val onDailyRadioSelected = fun() = onSelection(CashOutType.DAILY)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The selected flag gives the row its selection semantics for accessibility. It must match
        // the RadioButton's flag so both show the same state.
        Row(
            modifier = Modifier
                .selectable(
                    selected = selectedType == CashOutType.INSTANT,
                    onClick = onInstantSelected,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The test tag lets UI tests find this button directly.
            RadioButton(
                selected = selectedType == CashOutType.INSTANT,
                onClick = onInstantRadioSelected,
                modifier = Modifier.testTag("instantCashOutRadioButton"),
            )
            // weight(1f) makes the label take the leftover width, which pushes the info button to
            // the end of the row.
            Text(
                text = stringResource(StringIds.label_instant_cash_out),
                modifier = Modifier.weight(1f),
            )
            // The IconButton handles its own clicks, so tapping it calls only the help callback
            // and does not select the instant option.
            IconButton(
                onClick = onInstantCashOutHelpClick,
                content = infoIconLambda,
            )
        }

        // Unlike the instant row, this row fills the full width, so the whole line is a tap target
        // for daily selection.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = selectedType == CashOutType.DAILY,
                    onClick = onDailySelected,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            RadioButton(
                selected = selectedType == CashOutType.DAILY,
                onClick = onDailyRadioSelected,
                modifier = Modifier.testTag("dailyCashOutRadioButton"),
            )
            Text(
                text = stringResource(StringIds.label_daily_cash_out),
                modifier = Modifier.weight(1f),
            )
        }
    }
}
