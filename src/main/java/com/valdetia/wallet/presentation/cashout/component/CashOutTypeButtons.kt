/*
 * Lays out a full-width row with up to two buttons. The cancel button asks the caller, through
 * sheetValue, to move a sheet to SheetValue.Hidden. The save button forwards to onClick. The
 * Loading state drives both: it removes the cancel button and puts the save button into its
 * loading look. Because sheetValue is a suspend callback and click handlers are not, it runs in a
 * coroutine scope remembered with the composition.
 */
package com.valdetia.wallet.presentation.cashout.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.StringRes
import com.valdetia.wallet.presentation.cashout.CashOutTypeState
import app.design.component.Button as SnappBoxButton
import kotlinx.coroutines.launch
import app.navigation.destinations.StringIds
import app.theme.ValdeTiaTheme
import app.theme.dangerButtonColors

@Composable
fun CashOutTypeButtons(
    state: CashOutTypeState?,
    enable: Boolean,
    onClick: () -> Unit,
    sheetValue: suspend (SheetValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Launched work is cancelled when this composable leaves the composition, so a hide request
    // cannot outlive the row.
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null state is not Loading, so with no state both buttons are shown and save is not in
        // its loading look.
        val isLoading = state is CashOutTypeState.Loading
        // The cancel button is hidden while loading
        if (!isLoading) {
            // With weights 1 and 2, cancel takes a third of the width left after the 8dp gap and
            // save takes two thirds.
            SnappBoxButton(
                modifier = Modifier
                    .weight(1F)
                    .testTag("cancelButton"),
                onClick = {
                    scope
                        .launch {
                            sheetValue(SheetValue.Hidden)
                        }
                },
                colors = ButtonDefaults.dangerButtonColors()
            ) {
                Text(
                    text = stringResource(id = StringRes.label_cancel),
                    style = ValdeTiaTheme.legacyTypography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
        // When cancel is hidden, save is the only weighted child and fills the whole row. Its
        // enabled flag comes from enable alone and is independent of the loading flag.
        SnappBoxButton(
            modifier = Modifier
                .weight(2F)
                .testTag("saveButton"),
            onClick = onClick,
            enabled = enable,
            loading = isLoading
        ) {
            Text(
                text = stringResource(id = StringIds.label_save),
                style = ValdeTiaTheme.legacyTypography.bodyMedium.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
