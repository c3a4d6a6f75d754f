/*
 * Builds the message dialog that tells the user an order was updated or canceled.
 * OrderStatusChangeDialog settles the title and message, falling back to text derived from the
 * change type, and picks an icon and whether a view-order action is shown. ChangeDialogContent
 * then maps these onto the shared message dialog, which has an optional view-order button and an
 * acknowledge button that is always present.
 */
package app.order.options

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageDialog as MessageDialog
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton as ModalButton
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content

import app.theme.ValdeTiaTheme as AppTheme

/**
 * Error-tinted 40dp cancel icon used for cancellations; its content description is null, so
 * accessibility services do not announce it.
 */
@Composable
private fun ErrorIcon(modifier: Modifier = Modifier) = Icon(
  imageVector = Icons.Rounded.Cancel,
  contentDescription = null,
  modifier = modifier.size(40.dp),
  tint = AppTheme.colorScheme.error,
)

/**
 * Info-tinted 40dp counterpart used for updates, likewise without a content description.
 */
@Composable
private fun InfoIcon(modifier: Modifier = Modifier) = Icon(
  imageVector = Icons.Rounded.Info,
  contentDescription = null,
  modifier = modifier.size(40.dp),
  tint = AppTheme.colorScheme.info,
)

/**
 * The view-order action sits in the negative slot as a neutral button and is left out entirely
 * when showViewOrder is false, while the positive "got it" button always calls onCloseClick.
 */
@Composable
private fun ChangeDialogContent(
  title: String,
  message: String,
  icon: @Composable () -> Unit,
  showViewOrder: Boolean,
  onViewOrderClick: () -> Unit,
  onCloseClick: () -> Unit,
  viewOrderText: UiString,
  modifier: Modifier = Modifier,
) = MessageDialog(
  title = title,
  modifier = modifier,
  icon = icon,
  message = message,
  negativeButton = if (showViewOrder) ModalButton.neutral(
    title = viewOrderText.content(),
    onClick = onViewOrderClick,
  ) else null,
  positiveButton = ModalButton.positive(
    title = stringResource(id = StringRes.label_got_it),
    onClick = onCloseClick,
  ),
)

@Composable
fun OrderStatusChangeDialog(
  changeType: OrderStatusChange,
  title: String?,
  message: String?,
  orderId: String?,
  onViewOrderClick: () -> Unit,
  onCloseClick: () -> Unit,
  modifier: Modifier = Modifier,
  viewOrderText: UiString = UiString.ofResource(OrderStringResources.label_open_application),
) {
  // A non-null title or message from the caller wins over the text derived from changeType; for
  // example, a Cancel with a null message and a null orderId gets a subtitle formatted with "N/A".
  val dialogTitle = title ?: changeType.titleFor().content()
  val dialogMessage = message ?: changeType.subtitleFor(orderId).content()
  // Updates always offer the view-order button, and cancellations offer it only when
  // isViewingOrderPossible is true; viewOrderText defaults to the open-application label in both
  // cases.
  when (changeType) {
    is OrderStatusChange.Update -> ChangeDialogContent(
      title = dialogTitle,
      message = dialogMessage,
      icon = { InfoIcon() },
      showViewOrder = true,
      onViewOrderClick = onViewOrderClick,
      onCloseClick = onCloseClick,
      viewOrderText = viewOrderText,
      modifier = modifier,
    )
    is OrderStatusChange.Cancel -> ChangeDialogContent(
      title = dialogTitle,
      message = dialogMessage,
      icon = { ErrorIcon() },
      showViewOrder = changeType.isViewingOrderPossible,
      onViewOrderClick = onViewOrderClick,
      onCloseClick = onCloseClick,
      viewOrderText = viewOrderText,
      modifier = modifier,
    )
  }
}

/**
 * Only Cancel gets a format string carrying the order id; every other change shares the generic
 * delivery-updated message.
 */
private fun OrderStatusChange.subtitleFor(
  orderId: String?,
): UiString = when (this) {
  is OrderStatusChange.Cancel -> UiString.ofFormat(
    OrderStringResources.message_order_canceled_by_support_team,
    orderId ?: "N/A",
  )
  else -> UiString.ofResource(StringRes.message_delivery_updated)
}

/**
 * Same split as subtitleFor: Cancel gets the canceled-delivery title, and everything else gets the
 * generic delivery notification title.
 */
private fun OrderStatusChange.titleFor(): UiString = when (this) {
  is OrderStatusChange.Cancel -> UiString.ofResource(OrderStringResources.label_canceled_delivery)
  else -> UiString.ofResource(StringRes.label_delivery_notification)
}
