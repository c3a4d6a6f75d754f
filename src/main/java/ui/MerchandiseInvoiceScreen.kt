/*
 * Shows a bottom sheet where the merchandise invoice details of drop-off terminals are edited one
 * terminal at a time, with a row of tabs to move between them. The caller owns all state. It
 * passes in the terminal list, the selected index, and the visibility and loading flags. It gets
 * edits back through onCurrentTerminalMerchandiseUpdate, tab changes through onTabClick, and
 * completion through onMerchandiseInfoUpdatedFinish.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.design.component.Button as ValdeTiaButton
import app.model3.Id
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaBottomSheetState
import com.valdetia.order.common.domain.model.terminal.TerminalType

import delivery.model.TerminalUiModel
import delivery.model.hasContactAndMerchandiseCost

import app.template.AppStrings

@Composable
@Suppress("LongParameterList")
fun MerchandiseInvoiceScreen(
    dataHolder: List<TerminalUiModel>,
    onMerchandiseInfoUpdatedFinish: (TerminalUiModel) -> Unit,
    onCurrentTerminalMerchandiseUpdate: (TerminalUiModel) -> Unit,
    onDismiss: () -> Unit,
    index: Int,
    isSheetVisible: Boolean,
    isLoading: Boolean,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    id: Id? = null,
    note: String? = null,
) {
    ValdeTiaContentBottomSheet(
        visible = isSheetVisible,
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberValdeTiaBottomSheetState(skipPartiallyExpanded = false),
    ) {
        // Only DROP_OFF terminals get tabs, so index and the tab count refer to positions in this
        // filtered list, not in dataHolder.
        val dropOffTerminals = dataHolder.filter { it.type == TerminalType.DROP_OFF }
        // Picked by id when one is given, otherwise by position among the drop-off terminals.
        val merchandiseInfoIncrementUi = if (id != null) {
            // first throws when no drop-off terminal has this id, so a given id must be present
            // among the filtered terminals.
            dropOffTerminals.first { it.id == id }
        } else {
            // index must lie in 0 until dropOffTerminals.size, so an empty filtered list leaves no
            // valid index.
            dropOffTerminals[index]
        }

        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // The highlighted tab always comes from index, even when the shown terminal was picked
            // by id.
            MerchandiseInvoiceTab(
                tabCount = dropOffTerminals.size,
                selectedTab = index,
                onTabClick = { onTabClick(it) },
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(8.dp))

            HorizontalDivider(
                thickness = 2.dp,
                color = ValdeTiaTheme.colorScheme.divider,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Edits go straight to the caller, and the shown values change only when the caller
            // passes back an updated dataHolder. onDone finishes with the terminal selected in
            // this composition.
            MerchandiseInvoiceContent(
                data = merchandiseInfoIncrementUi,
                onValueChange = { updatedData -> onCurrentTerminalMerchandiseUpdate(updatedData) },
                onDone = { onMerchandiseInfoUpdatedFinish(merchandiseInfoIncrementUi) },
            )

            Spacer(modifier = Modifier.height(4.dp))

            // A null or blank note shows nothing, but both surrounding spacers stay.
            if (!note.isNullOrBlank()) {
                Text(
                    text = note,
                    color = ValdeTiaTheme.colorScheme.textSecondary,
                    style = ValdeTiaTheme.legacyTypography.bodySmall,
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The button is enabled only when the selected terminal satisfies
            // hasContactAndMerchandiseCost, and it finishes that same terminal as onDone does.
            ValdeTiaButton(
                onClick = {
                    onMerchandiseInfoUpdatedFinish(merchandiseInfoIncrementUi)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = merchandiseInfoIncrementUi.hasContactAndMerchandiseCost,
                loading = isLoading,
            ) {
                Text(
                    text = stringResource(
                        if (index < dropOffTerminals.lastIndex) {
                            AppStrings.merchandise_invoice_next_destination
                        } else {
                            StringRes2.label_confirm
                        },
                    ),
                )
            }
        }
    }
}
