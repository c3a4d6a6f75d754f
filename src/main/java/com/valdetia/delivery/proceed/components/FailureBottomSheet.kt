/*
 * Shows a modal bottom sheet that asks why a delivery failed and sends the answer to
 * `onSendFailureReasonClick`. The user either picks one of the predefined `reasons` or picks a
 * trailing "other" option; with no predefined reasons, only a free-text field is shown. Selection,
 * typed text, error flag and sheet visibility live in saveable state inside `FailureBottomSheet`.
 * The submit action sends a predefined option's text and key, or the typed text with a null key.
 * While `isInProgress` is true, the submit and dismiss buttons are removed, the close icon is
 * disabled, the keyboard is hidden and a loading indicator is shown.
 */
package com.valdetia.delivery.proceed.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaButton
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalBottomSheet

import app.theme.ValdeTiaTheme as AppTheme

import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator

import model.ReasonOption

import resources.R

@Composable
@Suppress("LongParameterList")
internal fun FailureBottomSheet(
    strings: DeliveryFailureStrings,
    isInProgress: Boolean,
    onDismiss: () -> Unit,
    onSendFailureReasonClick: (String, String?) -> Unit,
    modifier: Modifier = Modifier,
    reasons: List<ReasonOption> = emptyList(),
) {
    // All four values use `rememberSaveable`, so they survive recreation such as a rotation.
    // `sheetVisible` starts true and is set false only through `onDismissRequest`.
    var sheetVisible by rememberSaveable { mutableStateOf(true) }
    var failureReason by rememberSaveable { mutableStateOf("") }
    var isFailureReasonError by rememberSaveable { mutableStateOf(false) }
    // A null index means nothing is chosen. Indices 0 to `reasons.size - 1` are predefined
    // reasons, and `reasons.size` is the appended "other" option.
    var selectedReasonIndex by rememberSaveable { mutableStateOf<Int?>(null) }

    // The free-text field is shown when there are no predefined reasons or the trailing "other" option is selected.
    val isOtherSelected =
        if (reasons.isNotEmpty()) {
            // For example, with 3 reasons the options are indices 0–3, and index 3 means "other".
            selectedReasonIndex == reasons.size
        } else {
            true
        }

    // The sheet's touch capture follows `isInProgress`, so it changes whenever a submission starts
    // or ends.
    val sheetState =
        com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaSheetState(
            captureTouchUnconditionally = isInProgress,
        )
    val title = stringResource(strings.title)
    val actions =
        if (!isInProgress) {
            // A selected predefined reason takes priority. For the "other" index, `getOrNull`
            // returns null, so control falls through to the typed text. For example, with 3
            // reasons and index 3, `getOrNull(3)` is null, and `failureReason` is then checked.
            val onSubmit: () -> Unit = {
                val selectedIndex = selectedReasonIndex
                val selectedReason = selectedIndex?.let { reasons.getOrNull(it) }
                if (selectedReason != null) {
                    onSendFailureReasonClick(selectedReason.text, selectedReason.key)
                } else if (failureReason.isBlank()) {
                    // Blank text never reaches the callback. Setting the flag instead shows the
                    // required-field error under the text field.
                    isFailureReasonError = true
                } else {
                    onSendFailureReasonClick(failureReason, null)
                }
            }
            // With predefined reasons present, the button stays disabled until any option, "other"
            // included, is picked. With no reasons, the button is always enabled, and blank text
            // is caught by `onSubmit` instead.
            val isEnabled = reasons.isEmpty() || selectedReasonIndex != null
            ValdeTiaButton.primary(
                text = stringResource(strings.action),
                onClick = onSubmit,
                enabled = isEnabled,
            )
        } else {
            // A null `actions` value removes the submit button, so a second send cannot start
            // while one is running.
            null
        }
    val closeButton =
        if (!isInProgress) {
            ValdeTiaButton.secondary(
                text = stringResource(com.valdetia.common.presentation.R.string.dismiss),
                onClick = onDismiss,
            )
        } else {
            null
        }
    // Only `onDismissRequest` also hides the sheet. The close icon and the close button call
    // `onDismiss` directly and leave `sheetVisible` unchanged.
    ValdeTiaModalBottomSheet(
        visible = sheetVisible,
        onDismissRequest = { sheetVisible = false; onDismiss() },
        modifier = modifier,
        closeIcon = {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = "Close",
                modifier = Modifier.clickable(enabled = !isInProgress, onClick = onDismiss),
            )
        },
        title = title,
        actions = actions,
        closeButton = closeButton,
        sheetState = sheetState,
        content = { _ ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                val keyboardController = LocalSoftwareKeyboardController.current
                val focusManager = LocalFocusManager.current

                // Keyed on `isInProgress`, so it reruns on every change. It acts only when a
                // submission starts, closing the keyboard and dropping focus from the text field.
                LaunchedEffect(isInProgress) {
                    if (isInProgress) {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                }

                if (reasons.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.failure_reason_select_hint),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.legacyTypography.titleMedium,
                    )
                    val otherOptionText = stringResource(R.string.failure_reason_other)
                    // "Other" is appended last so its index equals `reasons.size`, which is the
                    // value `isOtherSelected` tests. The list is rebuilt only when `reasons` or
                    // the localized label changes.
                    val allOptionTexts = remember(reasons, otherOptionText) {
                        reasons.map { it.text } + otherOptionText
                    }
                    allOptionTexts.forEachIndexed { index, optionText ->
                        val isSelected = selectedReasonIndex == index
                        // Changing the selection clears any earlier error but keeps
                        // `failureReason`. Switching back to "other" therefore restores the text
                        // already typed.
                        val onSelect: () -> Unit = {
                            selectedReasonIndex = index
                            isFailureReasonError = false
                        }
                        FailureReasonOption(
                            text = optionText,
                            selected = isSelected,
                            onClick = onSelect,
                        )
                    }
                }

                // The field disappears when a predefined reason is chosen. Its text is still held
                // in `failureReason`.
                if (isOtherSelected) {
                    // The error flag is recomputed on every edit. Clearing the field after typing
                    // shows the error at once, and typing any non-blank text hides it.
                    FailureReasonTextField(
                        title = stringResource(strings.reasonHint),
                        value = failureReason,
                        isError = isFailureReasonError,
                        onValueChange = { newFailureReason ->
                            failureReason = newFailureReason
                            isFailureReasonError = newFailureReason.isBlank()
                        },
                    )
                }
                if (isInProgress) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingIndicator()
                    }
                }
            }
        },
    )
}

@Composable
private fun FailureReasonOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row and the radio button share one `onClick`, so tapping either the label or the button
    // selects the option.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.material3.RadioButton(
            selected = selected,
            onClick = onClick,
        )
        Text(
            text = text,
            style = AppTheme.legacyTypography.bodyLarge,
        )
    }
}

@Composable
@Suppress("SameParameterValue")
private fun FailureReasonTextField(
    title: String,
    value: String,
    isError: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.legacyTypography.titleMedium,
        )
        // `minLines = 3` keeps the field at least three lines tall, even when it is empty.
        @Suppress("MagicNumber")
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("failureReasonInput"),
            placeholder = {},
            supportingText = {
                if (isError) {
                    // The supporting text appears only while `isError` is true. Otherwise the slot
                    // stays empty.
                    Text(text = stringResource(id = R.string.failure_reason_required_error))
                }
            },
            isError = isError,
            minLines = 3,
        )
    }
}
