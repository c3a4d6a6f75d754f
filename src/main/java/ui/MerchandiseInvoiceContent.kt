/*
 * Renders a scrollable form for a TerminalUiModel's invoice number, customer phone number and bill
 * amount. Every edit is sent up as a copied model through onValueChange, and the field values come
 * only from data. Focus starts on the invoice field. The phone field's next action moves focus to
 * the amount field, and Done on the amount field calls onDone.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme as AppTheme

import com.valdetia.common.presentation.component.CurrencyTextField
import com.valdetia.common.presentation.component.CurrencyUnit
import com.valdetia.common.presentation.component.PhoneNumberTextField
import com.valdetia.common.presentation.compose.rememberImmediateFocusRequester

import app.template.AppStrings

import delivery.model.MerchandiseInfoUiModel
import delivery.model.TerminalUiModel

import app.model3.Currency

/**
 * The caller owns the model and must pass the updated copy back as data, or typed text will not
 * appear.
 */
@Composable
fun MerchandiseInvoiceContent(
    data: TerminalUiModel,
    onValueChange: (TerminalUiModel) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.legacyTypography.labelLarge,
) {
    // The phone field's onNextFocus requests this, and the amount field's modifier attaches it,
    // which is how focus jumps between those two fields.
    val amountFocusRequester = FocusRequester()
    // Starts false, so an empty invoice number is not flagged before the user edits it, and resets
    // when data.id changes. For example, typing "7" then deleting it leaves the flag true and the
    // text blank, so the field shows an error.
    var invoiceNumberTouched by remember(data.id) { mutableStateOf(false) }
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Obtained inside the Column, so the invoice number field is the one focused when the form
        // appears.
        val invoiceNumberFocusRequester = rememberImmediateFocusRequester()
        // A null customerReferenceId is shown as empty text. The Number keyboard type only changes
        // the keyboard offered, so the text is passed on without filtering.
        OutlinedTextField(
            value = data.customerReferenceId.orEmpty(),
            onValueChange = {
                // invoice number
                onValueChange(
                    data.copy(
                        customerReferenceId = it,
                    )
                )
                invoiceNumberTouched = true
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(invoiceNumberFocusRequester),
            textStyle = style,
            label = {
                Text(text = stringResource(id = AppStrings.merchandise_invoice_number))
            },
            isError = invoiceNumberTouched && data.customerReferenceId.orEmpty().isBlank(),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Input longer than 11 characters returns early without calling onValueChange, so a 12th
        // digit is dropped and the previous value stays.
        PhoneNumberTextField(
            value = data.customerPhoneNumber.orEmpty(),
            onValueChange = { text ->
                val newText = text.takeIf { it.length <= 11 } ?: return@PhoneNumberTextField
                onValueChange(data.copy(customerPhoneNumber = newText))
            },
            onNextFocus = {
                amountFocusRequester.requestFocus()
            },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // A missing merchandiseInfo displays as Currency.ZERO. On change, an existing
        // merchandiseInfo is copied with only cost replaced, keeping its id, status and pay link.
        // Otherwise a new one is built with those set to null.
        CurrencyTextField(
            label = stringResource(id = AppStrings.merchandise_invoice_bill_amount),
            value = data.merchandiseInfo?.cost ?: Currency.ZERO,
            maxValue = Currency(100_000_000.0),
            onValueChange = {
                // cost
                onValueChange(
                    data.copy(
                        merchandiseInfo = data.merchandiseInfo
                            ?.copy(cost = it)
                            ?: MerchandiseInfoUiModel(
                                id = null,
                                status = null,
                                payLink = null,
                                payLinkResource = null,
                                cost = it,
                            )
                    )
                )
            },
            modifier = Modifier
                .focusRequester(amountFocusRequester)
                .fillMaxWidth(),
            leadingUnit = CurrencyUnit.TomanUnit.instance,
            trailingUnit = CurrencyUnit.TomanUnit.instance,
            keyboardActions = KeyboardActions(
                onDone = { onDone() }
            )
        )
        // Leaves a 12dp gap after the amount field at the bottom of the scrolling column.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
