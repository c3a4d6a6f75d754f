/*
 * Shows a modal bottom sheet where the user types a reason for a failed delivery and submits it to
 * the caller. The sheet's visibility, the reason text and an error flag are saveable state held by
 * showFailureBottomSheet; they are changed only through small helper functions that receive setter
 * lambdas. sheetContent draws the hint, the text field and, while loading, an indicator. While
 * isLoading is true the buttons are removed, the close icon is disabled and a loading-aware sheet
 * state is used, so the caller owns the request and decides when loading ends.
 */
package app.delivery.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.design.component.ValdeTiaLoadingIndicator
import app.strings.AppStrings
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.component.generalmessaging.rememberLoadingAwareBottomSheetState
import com.valdetia.delivery.proceed.components.DeliveryFailureStrings

/**
 * The reason is passed to onSendFailureReasonClick as typed, without trimming, and only when it is
 * not blank. rememberSaveable keeps the visibility, text and error flag across recreation of the
 * screen.
 */
@Composable
fun showFailureBottomSheet(
    strings: DeliveryFailureStrings,
    isLoading: Boolean,
    onDismiss: () -> Unit,
    onSendFailureReasonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts true and is set to false only by dismissSheet, on the sheet's own dismiss request.
    var visible by rememberSaveable { createVisibleState() }
    var failureReason by rememberSaveable { createReasonState() }
    // Stays false until the user presses send with a blank reason or edits the text. For example,
    // typing "a" and deleting it leaves "", which sets the flag to true.
    var hasReasonError by rememberSaveable { createReasonErrorState() }

    ValdeTiaContentBottomSheet(
        visible = visible,
        onDismissRequest = { dismissSheet(onDismiss) { visible = it } },
        modifier = modifier,
        title = stringResource(strings.title),
        positiveButton = if (!isLoading) {
            ValdeTiaModalButton.positive(
                title = stringResource(strings.action),
                onClick = {
                    // A blank reason is not sent; the error is shown instead
                    if (failureReason.isBlank()) {
                        hasReasonError = true
                    } else {
                        onSendFailureReasonClick(failureReason)
                    }
                },
            )
        } else null,
        neutralButton = if (!isLoading) {
            ValdeTiaModalButton.neutral(
                title = stringResource(StringRes.label_cancel),
                onClick = onDismiss,
            )
        } else null,
        icon = { closeIconButton(onDismiss, enabled = !isLoading) },
        sheetState = rememberLoadingAwareBottomSheetState(isLoading),
        dismissOnBackPress = false,
        content = { innerPadding ->
            sheetContent(
                strings = strings,
                failureReason = failureReason,
                onFailureReasonChanged = { newFailureReason ->
                    onFailureReasonChanged(
                        newFailureReason,
                        updateFailureReason = { failureReason = it },
                        updateReasonErrorState = { hasReasonError = it },
                    )
                },
                hasReasonError = hasReasonError,
                isLoading = isLoading,
                innerPadding = innerPadding,
            )
        },
    )
}

@Composable
private fun sheetContent(
    strings: DeliveryFailureStrings,
    failureReason: String,
    onFailureReasonChanged: (String) -> Unit,
    hasReasonError: Boolean,
    isLoading: Boolean,
    innerPadding: Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Text(
        text = stringResource(strings.reasonHint),
        modifier = Modifier.fillMaxWidth(),
        style = ValdeTiaTheme.legacyTypography.titleMedium,
    )

    // The field stays enabled while loading. minLines of 3 gives a multi-line area, and the
    // placeholder is a lambda shared through FailureBottomSheetSingletons.
    OutlinedTextField(
        value = failureReason,
        onValueChange = onFailureReasonChanged,
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        readOnly = false,
        placeholder = FailureBottomSheetSingletons.failedReasonHintLambda,
        supportingText = { reasonRequiredError(hasReasonError) },
        isError = hasReasonError,
        minLines = 3,
    )

    // These steps run during composition and repeat on every recomposition while isLoading stays
    // true.
    if (isLoading) {
        // While the reason is being sent, hide the keyboard and show a loading indicator
        keyboardController?.hide()
        focusManager.clearFocus()

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            ValdeTiaLoadingIndicator()
        }
    }
}

@Composable
private fun closeIconButton(onDismiss: () -> Unit, enabled: Boolean) {
    Icon(
        imageVector = Icons.Rounded.Close,
        contentDescription = "Close",
        modifier = Modifier.clickable(enabled = enabled, onClick = onDismiss),
    )
}

/**
 * The error flag is recomputed on every edit, so typing text clears a shown error at once. For
 * example, "   " gives true and "Door locked" gives false.
 */
private fun onFailureReasonChanged(
    newFailureReason: String,
    updateFailureReason: (String) -> Unit,
    updateReasonErrorState: (Boolean) -> Unit,
) {
    updateFailureReason(newFailureReason)
    updateReasonErrorState(newFailureReason.isBlank())
}

@Composable
private fun reasonRequiredError(
    hasReasonError: Boolean,
) {
    // When the flag is false, nothing is emitted and the field's supporting area stays empty.
    if (hasReasonError) {
        Text(
            text = stringResource(AppStrings.failure_reason_required_error),
        )
    }
}

/**
 * The sheet is hidden first, and then the caller is told it was dismissed.
 */
private fun dismissSheet(
    onDismiss: () -> Unit,
    updateVisibleState: (Boolean) -> Unit,
) {
    updateVisibleState(false)
    onDismiss()
}

/**
 * Wrapped in functions so rememberSaveable can create and save these String and Boolean states.
 */
private fun createVisibleState() = mutableStateOf(true)

private fun createReasonState() = mutableStateOf("")

private fun createReasonErrorState() = mutableStateOf(false)
