/*
 * Stacks a payment message over a fixed-height button in a centered Column; the caller supplies
 * the text, the click handler and the outer modifier.
 */
package app.delivery.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.component.Button as ValdeTiaButton
import app.theme.ValdeTiaTheme

@Composable
fun DeliveryInvoicePaymentInformation(
    message: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Alignment.End pushes the button to the trailing edge. The text fills the full width, so its
    // own Start alignment decides where it sits.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            style = ValdeTiaTheme.legacyTypography.bodySmall,
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The label lambda is a shared singleton with a RowScope receiver, so the same instance is
        // passed on every recomposition.
        ValdeTiaButton(
            onClick = onButtonClick,
            modifier = Modifier.height(40.dp),
            content = DeliveryInvoicePaymentSingletons.paymentDataLabelLambda
        )
    }
}
