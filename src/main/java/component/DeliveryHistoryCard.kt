/*
 * Renders one clickable entry of a delivery history list. DeliveryHistoryCard stacks a summary row
 * above the route and overlays a trailing arrow. DeliveryHistoryInfo puts an id badge, the time
 * and date, and a status-dependent trailing element in one row. DeliveryIdLabel picks the badge
 * colours and icon from the same status. Both branch on DELIVERED, CANCELED and UNKNOWN, so a new
 * status value must be handled in both places.
 */
package component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material.icons.rounded.QuestionMark
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.component.CurrencyText
import com.valdetia.delivery.history.domain.model.DeliveryHistoryStatus
import com.valdetia.delivery.history.domain.model.DeliveryHistoryStatus.CANCELED
import com.valdetia.delivery.history.domain.model.DeliveryHistoryStatus.DELIVERED
import com.valdetia.delivery.history.domain.model.DeliveryHistoryStatus.UNKNOWN
import com.valdetia.delivery.history.presentation.DeliveryHistoryItemUiState

import app.theme.ValdeTiaTheme

import app.design.component.ValdeTiaLabel

import app.order.options.OrderStringResources

import app.model3.Currency
import app.model3.Id

/**
 * The caller's modifier comes first in the chain, so any padding it adds lies outside the
 * clickable area. A click reports only the item's id, not its whole state.
 */
@Composable
fun DeliveryHistoryCard(
    deliveryHistory: DeliveryHistoryItemUiState,
    onDeliveryHistoryItemClick: (Id) -> Unit,
    modifier: Modifier = Modifier,
) = Box(
    modifier
        .fillMaxWidth()
        .clickable { onDeliveryHistoryItemClick.invoke(deliveryHistory.id) },
    contentAlignment = Alignment.TopStart,
) {
    // The 16dp horizontal inset also leaves room on the right for the arrow, which is overlaid in
    // the Box rather than laid out beside this column.
    Column(Modifier.padding(horizontal = 16.dp)) {
        // The 8dp top padding applies only to the summary row, so the route sits directly beneath
        // it.
        DeliveryHistoryInfo(
            deliveryHistory,
            Modifier.padding(top = 8.dp),
        )

        DeliveryRouteUi(deliveryHistory.deliveryRoute)
    }

    // The offset moves the arrow 4dp right and the end padding pulls it 4dp back inside, so it
    // rests near the card edge. It is vertically centred on the whole card. It has no content
    // description because the Box click carries the action.
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier
            .offset(x = 4.dp)
            .align(Alignment.CenterEnd)
            .padding(end = 4.dp),
        tint = ValdeTiaTheme.colorScheme.iconTint,
    )
}

@Composable
fun DeliveryHistoryInfo(
    deliveryHistory: DeliveryHistoryItemUiState,
    modifier: Modifier = Modifier,
) = Row(
    modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    // The badge receives the status so its colour and icon agree with the trailing element chosen
    // below.
    DeliveryIdLabel(deliveryHistory.id, deliveryHistory.deliveryHistoryStatus)

    DateTime(
        date = deliveryHistory.date,
        time = deliveryHistory.time,
    )

    // Only a delivered item shows money. A canceled item shows an error-coloured label, and an
    // unknown one shows neutral text.
    when (deliveryHistory.deliveryHistoryStatus) {
        // The fare is passed as a Double with a bold price and a smaller unit style.
        DELIVERED -> CurrencyText(
            price = deliveryHistory.bikerFare.toDouble(),
            priceStyle = ValdeTiaTheme.legacyTypography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            unitStyle = ValdeTiaTheme.legacyTypography.bodySmall,
        )

        CANCELED -> Text(
            text = stringResource(OrderStringResources.label_canceled_delivery),
            style = ValdeTiaTheme.legacyTypography.titleSmall,
            color = ValdeTiaTheme.colorScheme.error,
        )

        UNKNOWN -> Text(
            text = stringResource(StringRes2.label_unknown),
            style = ValdeTiaTheme.legacyTypography.titleSmall,
        )
    }
}

// Shows the time first, then the date.
@Composable
fun DateTime(
    date: String,
    time: String,
    modifier: Modifier = Modifier,
) = Row(modifier) {
    Text(
        text = time,
        style = ValdeTiaTheme.legacyTypography.labelSmall,
    )

    // An 8dp gap separates the two labels, which share the same style.
    Spacer(Modifier.width(8.dp))

    Text(
        text = date,
        style = ValdeTiaTheme.legacyTypography.labelSmall,
    )
}

@Composable
fun DeliveryIdLabel(
    id: Id,
    status: DeliveryHistoryStatus,
    modifier: Modifier = Modifier,
) {
    // One style set is chosen per status and reused for both the badge and its icon.
    val styles = when (status) {
        DELIVERED -> DeliveryIdLabelStyles(
            containerColor = ValdeTiaTheme.colorScheme.successContainer,
            contentColor = ValdeTiaTheme.colorScheme.onSuccessContainer,
            icon = Icons.Rounded.Done,
        )

        CANCELED -> DeliveryIdLabelStyles(
            containerColor = ValdeTiaTheme.colorScheme.errorContainer,
            contentColor = ValdeTiaTheme.colorScheme.onErrorContainer,
            icon = Icons.Rounded.Close,
        )

        UNKNOWN -> DeliveryIdLabelStyles(
            containerColor = ValdeTiaTheme.colorScheme.surfaceVariant,
            contentColor = ValdeTiaTheme.colorScheme.onSurfaceVariant,
            icon = Icons.Rounded.QuestionMark,
        )
    }

    // The icon inverts the badge colours. For example, with DELIVERED it draws a
    // successContainer-tinted check on an 18dp onSuccessContainer disc, and the 1dp padding keeps
    // the glyph off the disc edge.
    ValdeTiaLabel(
        text = id.value,
        modifier = modifier,
        style = ValdeTiaTheme.legacyTypography.labelMedium,
        leadingContent = {
            Icon(
                imageVector = styles.icon,
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .background(color = styles.contentColor, shape = CircleShape)
                    .padding(1.dp),
                tint = styles.containerColor,
            )
        },
        containerColor = styles.containerColor,
        contentColor = styles.contentColor,
    )
}
