/*
 * Shows a bottom sheet that takes a numeric verification code and passes it to onConfirm, wrapped
 * in ProceedStatusWithReason. The code, the error flag and the sheet's own visibility are kept
 * with rememberSaveable, so they survive recreation. The error flag goes up on a blank confirm or
 * on a non-null error from the caller, and any edit clears it. The visible parameter does not show
 * or hide the sheet. It feeds the sheet state and enables the confirm button and the keyboard Done
 * action.
 */
package com.valdetia.delivery.proof.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.rememberLoadingAwareBottomSheetState
import app.design.component.Button
import app.design.component.textButton
import resources.ProofStrings
import signature.ProceedStatusWithReason
import app.theme.ValdeTiaTheme

@Composable
fun VerificationCodeProofOfDelivery(
    visible: Boolean,
    error: String?,
    onConfirm: (ProceedStatusWithReason) -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This starts as true and only onDismissRequest sets it to false. The visible parameter never
    // resets it.
    var sheetVisible by rememberSaveable { mutableStateOf(true) }
    var verificationCode by rememberSaveable { mutableStateOf("") }
    var hasVerificationCodeError by rememberSaveable { mutableStateOf(false) }
    // This is resolved up front because the supporting text falls back to it.
    val verificationCodeError = stringResource(id = ProofStrings.label_verification_code_error)

    // This runs again only when error changes. If the same error comes back after the user has
    // edited the code, the flag is not raised again.
    LaunchedEffect(error) {
        hasVerificationCodeError = error != null
    }

    // Here visible only shapes the sheet state. Whether the sheet is shown comes from
    // sheetVisible.
    val sheetState = rememberLoadingAwareBottomSheetState(visible)

    // The sheet is hidden locally before the caller hears of the back press.
    val onDismissRequest = {
        sheetVisible = false
        onBackPress()
    }

    // Back press does not dismiss the sheet and there is no drag handle. Dismissal goes through
    // onDismissRequest.
    ValdeTiaContentBottomSheet(
        visible = sheetVisible,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        title = stringResource(id = ProofStrings.label_code_proof_of_delivery),
        sheetState = sheetState,
        dragHandle = {},
        dismissOnBackPress = false,
        content = {
            val onConfirmPress = {
                if (verificationCode.isBlank()) {
                    // A blank code, whether empty or only spaces, never reaches onConfirm. It only
                    // turns on the error.
                    hasVerificationCodeError = true
                } else {
                    // The code is passed as typed, without trimming, so " 12" stays " 12".
                    onConfirm(ProceedStatusWithReason(verificationCode))
                }
            }
            val onKeyboardDone = {
                if (visible) onConfirmPress()
            }
            val onCodeChanged = { value: String ->
                verificationCode = value
                hasVerificationCodeError = false
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = ProofStrings.label_verification_code_description),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Every edit clears the error flag, so an error from a blank confirm or from the
                // caller disappears as soon as the user types.
                OutlinedTextField(
                    value = verificationCode,
                    onValueChange = onCodeChanged,
                    modifier = Modifier.fillMaxWidth(),
                    isError = hasVerificationCodeError,
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { onKeyboardDone() },
                    ),
                    singleLine = true,
                    label = {
                        VerificationCodeProofOfDeliverySingletons.verificationCodeLabelLambda()
                    },
                    supportingText = {
                        if (hasVerificationCodeError) {
                            // A blank code shows the local message. Otherwise the caller's error
                            // is shown, or the local message if error is null. For example, error
                            // "X" with code "12" shows X, while code "" shows the local message.
                            Text(
                                text = if (verificationCode.isBlank()) verificationCodeError else error ?: verificationCodeError,
                            )
                        }
                    },
                )
                // Confirm is disabled while visible is false. The keyboard Done action then does
                // nothing.
                Button(
                    onClick = onConfirmPress,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = visible,
                    content = VerificationCodeProofOfDeliverySingletons.confirmButtonLambda,
                )
                Text(
                    text = stringResource(id = ProofStrings.label_verification_code_support),
                    style = ValdeTiaTheme.legacyTypography.bodySmall,
                )
                // Support can be reached whatever the visible or error state.
                textButton(
                    onClick = onCallCustomerSupportClick,
                    content = VerificationCodeProofOfDeliverySingletons.customerSupportLambda
                )
            }
        }
    )
}
