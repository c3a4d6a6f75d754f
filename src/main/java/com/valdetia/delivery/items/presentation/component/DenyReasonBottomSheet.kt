/*
 * Shows a bottom sheet where the user picks one deny reason from a list and confirms it.
 * DenyReasonBottomSheet keeps a saveable visibility flag and passes it to
 * DenyReasonBottomSheetContent. That content function holds the selected reason id and builds the
 * sheet with a deny button and a cancel button, rendering each reason as a ReasonItem row.
 * Confirming passes the chosen Id upward and then hides the sheet, while dismissing hides it first
 * and then notifies the caller. While isLoading is true, cancel is disabled and the sheet does not
 * hide on button actions.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.delivery.nonexpress.NonExpressDenyReason
import app.model3.Id
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.component.generalmessaging.rememberLoadingAwareBottomSheetState

import dormetix.LabelStringIds

@Composable
fun DenyReasonBottomSheet(
    denyReasons: List<NonExpressDenyReason>,
    isPickup: Boolean,
    isLoading: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (Id) -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps visibility across configuration changes and recreation. The flag
    // starts true so the sheet opens on first composition, and once set false it stays false at
    // this call site.
    val isShowingState = rememberSaveable { mutableStateOf(true) }
    // The order differs between the two callbacks: confirm reports the Id before hiding, while
    // dismiss hides before calling the caller's onDismiss.
    DenyReasonBottomSheetContent(
        denyReasons = denyReasons,
        isPickup = isPickup,
        isLoading = isLoading,
        isShowing = isShowingState.value,
        onConfirm = { reason ->
            onConfirm(reason)
            isShowingState.value = false
        },
        onDismiss = {
            isShowingState.value = false
            onDismiss()
        },
        modifier = modifier
    )
}

@Composable
private fun DenyReasonBottomSheetContent(
    denyReasons: List<NonExpressDenyReason>,
    isPickup: Boolean,
    isLoading: Boolean,
    isShowing: Boolean,
    onConfirm: (Id) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The selection uses plain remember, so it starts as null and resets to null on recreation. A
    // null selection keeps the deny button disabled.
    val selectedReason = remember { mutableStateOf<Id?>(null) }
    // Deny is the negative action and is enabled only once a reason is selected. Its click hands
    // the selected id to onConfirm through let, so a null selection does nothing. hideOnAction is
    // false while loading, so the sheet stays open during a pending request, and the sheet state
    // is built from the same isLoading.
    ValdeTiaContentBottomSheet(
        visible = isShowing,
        onDismissRequest = { onDismiss() },
        modifier = modifier,
        title = stringResource(id = LabelStringIds.label_deny_item_title),
        negativeButton = ValdeTiaModalButton.negative(
            title = stringResource(id = LabelStringIds.label_deny),
            onClick = {
                selectedReason.value?.let(onConfirm)
            },
            isLoading = isLoading,
            isEnabled = selectedReason.value != null,
        ),
        neutralButton = ValdeTiaModalButton.neutral(
            title = stringResource(id = StringRes.label_cancel),
            onClick = onDismiss,
            isEnabled = !isLoading,
        ),
        sheetState = rememberLoadingAwareBottomSheetState(isLoading = isLoading),
        hideOnAction = !isLoading,
    ) {
        // it is the modifier the sheet passes to its content slot, so the sheet's own padding and
        // sizing apply to this body.
        Column(
            modifier = it,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The description wording depends on isPickup: one text for pickup and another for
            // delivery.
            Text(
                text = if (isPickup)
                    stringResource(id = LabelStringIds.label_deny_item_description_pickup)
                else
                    stringResource(id = LabelStringIds.label_deny_item_description_delivery),
                modifier = Modifier.fillMaxWidth(),
                style = ValdeTiaTheme.legacyTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(20.dp))
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState
            ) {
                // Rows are keyed by reason.id.value, so the radio state follows each reason when
                // the list changes. LazyColumn throws if two reasons share a key.
                itemsIndexed(
                    items = denyReasons,
                    key = { index, reason -> reason.id.value }
                ) { index, reason ->
                    ReasonItem(
                        text = reason.reason,
                        isSelected = selectedReason.value == reason.id,
                        onClick = { selectedReason.value = reason.id }
                    )
                    // Draws a divider under every row except the last. For example, with three
                    // reasons, rows 0 and 1 get a divider and row 2 does not.
                    if (denyReasons.isNotEmpty() && index != denyReasons.lastIndex)
                        // The 48dp start inset begins the divider at the radio button's trailing
                        // edge, so the line sits under the label text.
                        HorizontalDivider(Modifier.padding(start = 48.dp))
                }
            }
        }
    }
}

/**
 * Renders one selectable reason row. The whole row is clickable and runs the same onClick as the
 * radio button, so tapping either the label or the button selects the reason.
 */
@Composable
private fun ReasonItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = isSelected, onClick = onClick)
        // A small gap between the radio button and the label text.
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            style = ValdeTiaTheme.legacyTypography.labelMedium
        )
    }
}
