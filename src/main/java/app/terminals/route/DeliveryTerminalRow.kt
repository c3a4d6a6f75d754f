/*
 * Compose UI for one delivery terminal in a route list, plus a skeleton shown while the data
 * loads. DeliveryTerminalRow picks between two layouts. One is a lone "invoice" button. The other
 * is TerminalAddress followed by an optional CustomerInfo block. TerminalAddress embeds
 * DeliveryStatusIcon, so the same onEditButtonClick callback is reached from either layout. Cargo
 * details and the bottom spacing are added in both cases.
 */
package app.terminals.route

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TextButton as AppTextButton
import components.CustomerInfo
import app.order.components.EditMerchandiseButton
import app.order.options.CargoDetails
import app.theme.ValdeTiaTheme as AppTheme
import app.model3.Id
import com.valdetia.common.presentation.component.TextPlaceholder
import com.valdetia.common.presentation.text.content
import com.valdetia.order.common.domain.model.terminal.MerchandiseInvoiceRequirement
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryStatus
import delivery.model.TerminalUiModel
import delivery.model.isPhoneNumberValid
import delivery.model.needsMerchandiseInfo

/**
 * Draws the status mark and, when clickable is true, the edit button inside one Box, so the 32dp
 * button is stacked over the 18dp icon. ONGOING draws no mark, so the Box can hold only the button
 * or nothing.
 */
@Composable
internal fun DeliveryStatusIcon(
    status: TerminalDeliveryStatus,
    onClick: () -> Unit,
    clickable: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        when (status) {
            TerminalDeliveryStatus.ONGOING -> Unit
            TerminalDeliveryStatus.FAILED -> Icon(
                imageVector = Icons.Rounded.Cancel,
                contentDescription = "Terminal is failed",
                modifier = Modifier.size(18.dp),
                tint = AppTheme.colorScheme.error,
            )
            TerminalDeliveryStatus.SUCCEED -> Icon(
                imageVector = Icons.Rounded.CheckCircle,
                contentDescription = "Terminal is done",
                modifier = Modifier.size(18.dp),
                tint = AppTheme.colorScheme.success,
            )
        }

        // With clickable false, no button is created and onClick is never attached.
        if (clickable) {
            EditMerchandiseButton(modifier = Modifier.size(32.dp).clickable(onClick = onClick))
        }
    }
}

/**
 * The whole column is clickable and calls onClick. The invoice and edit buttons inside it carry
 * their own click handlers.
 */
@Composable
internal fun DeliveryTerminalRow(
    terminal: TerminalUiModel,
    onClick: () -> Unit,
    onEditButtonClick: () -> Unit,
    selectedId: Id?,
    onCallCustomerClick: (Id) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier.clickable(onClick = onClick)) {
        // Merchandise invoice still required: only the edit button is shown
        if (terminal.fillMerchandiseInfoState != MerchandiseInvoiceRequirement.DISABLE &&
            !terminal.isPhoneNumberValid
        ) {
            AppTextButton(onClick = onEditButtonClick) {
                Text(text = "invoice")
            }
        } else {
            TerminalAddress(terminal, onEditButtonClick)
            Spacer(Modifier.size(8.dp))

            // The customer block appears if any one of the phone, name or comment fields is
            // non-blank. For example, a null phone, an empty name and the comment "Ring twice"
            // still show it.
            val hasCustomerInformation = !(
                terminal.customerPhoneNumber.isNullOrBlank() &&
                    terminal.customerName.isNullOrBlank() &&
                    terminal.comment.isNullOrBlank()
                )
            if (hasCustomerInformation) {
                CustomerInfo(
                    terminal = terminal,
                    selected = selectedId?.value == terminal.id.value,
                    enabled = enabled,
                    onCallClick = { onCallCustomerClick(terminal.id) },
                )
            }
        }

        // Cargo details are drawn in both branches, and the 8dp gap above them is added only when
        // details exist.
        terminal.cargoDetails?.let {
            Spacer(Modifier.height(8.dp))
            CargoDetails(it, Modifier.fillMaxWidth())
        }

        // The trailing 12dp gap separates this row from the next one in the list.
        Spacer(Modifier.size(12.dp))
    }
}

/**
 * Follows the loaded row's shape. The first line holds a two-bar text block with a 24dp slot on
 * the right. The second line holds a 140dp-wide bar and a 38dp circle pushed to the end by a
 * weighted spacer.
 */
@Composable
internal fun DeliveryTerminalRowPlaceholder(modifier: Modifier = Modifier) {
    val placeholderColor = AppTheme.colorScheme.placeholder
    Column(modifier = modifier) {
        Row {
            TextPlaceholder(Modifier.weight(1f), count = 2)
            Spacer(Modifier.size(24.dp))
        }

        Spacer(Modifier.size(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextPlaceholder(lastBarWidth = 140.dp)
            Spacer(Modifier.weight(1f))
            Box(
                Modifier
                    .size(38.dp)
                    .background(placeholderColor, CircleShape),
            )
        }
    }
}

@Composable
internal fun TerminalAddress(terminal: TerminalUiModel, onEditButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier) {
        Text(
            terminal.postalAddress.content(),
            Modifier.weight(1f),
            style = AppTheme.legacyTypography.bodyMedium,
        )

        // The icon becomes a clickable edit button only when needsMerchandiseInfo() is true. Its
        // taps go to onEditButtonClick, not to the row's onClick.
        DeliveryStatusIcon(
            terminal.deliveryProperties.status,
            onEditButtonClick,
            terminal.needsMerchandiseInfo(),
        )
    }
}
