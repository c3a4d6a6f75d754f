/*
 * Provides small composable pieces for the delivery assistance area. These are a customer service
 * icon, the row content of a navigation button, and two sample calls of DeliveryAssistanceActions.
 * The two samples pass no-op callbacks with pulsing and terminal items switched on, so they differ
 * only in whether a DrasaTia is given. No state is shared, so each function can be called on its
 * own in any composition.
 */
package app.delivery.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Directions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.order.options.OrderIconResources
import app.order.options.OrderStringResources
import order.DrasaTia
import java.net.URL

/**
 * Composable content shared by the delivery assistance actions and their previews.
 */
internal object DeliveryAssistanceActionsKt {

    /**
     * Draws the customer service icon from a painter resource, with a fixed content description
     * for accessibility.
     */
    @Composable
    fun buildCustomerServiceIcon() {
        Icon(
            painter = painterResource(OrderIconResources.ic_customer_service),
            contentDescription = "Customer service"
        )
    }

    /**
     * The RowScope receiver means this must be called inside a Row, such as a button's content
     * lambda, so the icon, gap and label sit side by side.
     */
    @Composable
    fun RowScope.buildNavigationButton() {
        Icon(
            imageVector = Icons.Rounded.Directions,
            contentDescription = "Navigation"
        )
        // Uses the standard Material button icon gap, so the spacing matches other buttons that
        // have an icon.
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        // With maxLines = 1 the label cannot wrap, so the step-based auto size shrinks it instead.
        // It starts at the current text style size and goes down to no less than 8 sp.
        Text(
            text = stringResource(OrderStringResources.label_navigation),
            autoSize = TextAutoSize.StepBased(
                minFontSize = 8.sp,
                maxFontSize = LocalTextStyle.current.fontSize
            ),
            maxLines = 1
        )
    }

    @Composable
    fun buildExampleActions() {
        // Builds a DrasaTia with no title, no price info and a sample URL, to show the actions
        // with loading assistance present.
        DeliveryAssistanceActions(
            drasaTia = DrasaTia.create(
                title = null,
                priceInfoHtml = null,
                url = URL("http://example.com")
            ),
            isPulsing = true,
            showTerminalItems = true,
            onDrasaTiaClick = {},
            onCustomerSupportClick = {},
            onNavigationClick = {},
            onTerminalItemsClick = {}
        )
    }

    @Composable
    fun buildDefaultActions() {
        // Passes a null drasaTia, to show the actions without loading assistance.
        DeliveryAssistanceActions(
            drasaTia = null,
            isPulsing = true,
            showTerminalItems = true,
            onDrasaTiaClick = {},
            onCustomerSupportClick = {},
            onNavigationClick = {},
            onTerminalItemsClick = {}
        )
    }
}
