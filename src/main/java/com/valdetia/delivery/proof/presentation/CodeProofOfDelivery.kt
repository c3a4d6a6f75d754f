/*
 * Shows a bottom sheet where the user enters a numeric verification code as proof of delivery,
 * confirms it, or turns to customer support. Saved local state holds the sheet's visibility, the
 * typed code and an error flag. The flag is raised by a blank submit or by a non-null error from
 * the caller, and any edit clears it. A non-blank code is wrapped in a code input and passed to
 * onConfirm. Dismissing the sheet hides it and calls onBackPress.
 */
package com.valdetia.delivery.proof.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaSheetState
import lj.R
import mj.ProofOfDeliveryInput
import oj.AppTheme
import app.design.component.Button as ValdeTiaButton
import pj.ValdeTiaTextButton

@Composable
internal fun CodeProofOfDelivery(
    isLoading: Boolean,
    error: String?,
    onConfirm: (ProofOfDeliveryInput.CodeInput) -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts visible and is set to false only on dismiss; rememberSaveable keeps it across
    // recreation.
    var isBottomSheetVisible by rememberSaveable { mutableStateOf(true) }
    var code by rememberSaveable { mutableStateOf("") }
    var hasVerificationCodeError by rememberSaveable { mutableStateOf(false) }
    val codeErrorMessage = stringResource(R.string.label_verification_code_error)

    // Runs again only when error changes, so an unchanged error does not raise the flag a second
    // time after the user has edited the code.
    LaunchedEffect(error) {
        hasVerificationCodeError = error != null
    }

    // A blank or whitespace-only code only raises the local error flag and never reaches
    // onConfirm.
    val onConfirmAction = {
        if (code.isBlank()) {
            hasVerificationCodeError = true
        } else {
            onConfirm(ProofOfDeliveryInput.CodeInput(code = code))
        }
    }

    ValdeTiaModalBottomSheet(
        isShow = isBottomSheetVisible,
        onDismiss = {
            isBottomSheetVisible = false
            onBackPress()
        },
        modifier = modifier,
        header = stringResource(R.string.label_code_proof_of_delivery),
        sheetState = rememberValdeTiaSheetState(isLoading = isLoading)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.label_verification_code_description),
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = code,
                onValueChange = {
                    code = it
                    hasVerificationCodeError = false
                },
                modifier = Modifier.fillMaxWidth(),
                label = {
                    Text(text = stringResource(R.string.label_verification_code))
                },
                isError = hasVerificationCodeError,
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                supportingText = {
                    if (hasVerificationCodeError) {
                        Text(
                            text = if (code.isBlank() || error == null) {
                                codeErrorMessage
                            } else {
                                error
                            }
                        )
                    }
                }
            )
            // Uses the same isLoading as the sheet, so the button shows its loading state while
            // the caller handles the code.
            ValdeTiaButton(
                onClick = onConfirmAction,
                modifier = Modifier.fillMaxWidth(),
                loading = isLoading
            ) {
                Text(text = stringResource(R.string.common_label_confirm))
            }
            Text(
                text = stringResource(R.string.label_verification_code_support),
                style = AppTheme.typography.bodySmall
            )
            ValdeTiaTextButton(
                onClick = onCallCustomerSupportClick
            ) {
                Text(text = stringResource(R.string.label_customer_support))
            }
        }
    }
}
