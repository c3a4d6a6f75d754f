/*
 * Holds ready-made composable content lambdas for the delivery-items buttons. Each is kept in a
 * val, so every read returns the same lambda instance. The two click lambdas wrap the icon button
 * and the expanded button, each with a handler whose body is empty. The text lambda lays out an
 * icon, the standard icon gap and a one-line label inside a button's row.
 */
package app.delivery.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.order.options.OrderStringResources

object DeliveryItemsButtonComposables {

    val emptyButtonLambda: @Composable () -> Unit = {
        EmptyButtonContent()
    }

    /**
     * The RowScope receiver lets this lambda be passed as a Button's content, which places the
     * icon, spacer and label side by side.
     */
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        TextButtonContent()
    }

    val clickableButtonLambda: @Composable (() -> Unit) = {
        ClickableButtonContent()
    }

    val clickableExtendedButtonLambda: @Composable (() -> Unit) = {
        ClickableExtendedButtonContent()
    }

    @Composable
    private fun ClickableButtonContent() {
        DeliveryItemsIconButton(
            onClick = { noOpClick() }
        )
    }

    @Composable
    private fun ClickableExtendedButtonContent() {
        DeliveryItemsExpandedButton(
            onClick = { noOpExtendedClick() }
        )
    }

    @Composable
    private fun TextButtonContent() {
        DeliveryItemsIcon()
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        Text(
            text = stringResource(OrderStringResources.label_delivery_items),
            autoSize = TextAutoSize.StepBased(
                minFontSize = 8.sp,
                maxFontSize = LocalTextStyle.current.fontSize
            ),
            maxLines = 1
        )
    }

    @Composable
    private fun EmptyButtonContent() {
        DeliveryItemsIcon()
    }

    private fun noOpClick() {}
    private fun noOpExtendedClick() {}
}
