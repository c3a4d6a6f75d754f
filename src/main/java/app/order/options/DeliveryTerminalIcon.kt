/*
 * Picks the marker icon for a terminal. An expanded marker overrides everything else. Otherwise,
 * pickup and drop-off terminals each get a numbered icon when stopCount is Multiple and a single
 * icon when it is not.
 */
package app.order.options

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.components.ExpandedFenvoLioIcon as expandedFenvoLioIcon
import app.order.components.NumberedDropOffTerminalIcon as numberedDropOffTerminalIcon
import app.order.components.NumberedPickupTerminalIcon as numberedPickupTerminalIcon
import app.order.components.SingleDropOffTerminalIcon as singleDropOffTerminalIcon
import app.order.components.SinglePickupTerminalIcon as singlePickupTerminalIcon
import com.valdetia.order.common.domain.model.terminal.TerminalType

@Composable
fun DeliveryTerminalIcon(
  type: TerminalType,
  modifier: Modifier = Modifier,
  stopCount: StopCount = StopCount.Single.INSTANCE,
  isExpanded: Boolean = false,
) {

  // isExpanded is checked first, so type and stopCount are ignored whenever it is true.
  when {
    isExpanded -> expandedFenvoLioIcon(modifier)
    else -> when (type) {
      // Any StopCount other than Multiple, including the default Single, falls through to the
      // single icon.
      TerminalType.PICKUP -> when (stopCount) {
        is StopCount.Multiple -> numberedPickupTerminalIcon(stopCount.number, modifier)
        else -> singlePickupTerminalIcon(modifier)
      }
      TerminalType.DROP_OFF -> when (stopCount) {
        is StopCount.Multiple -> numberedDropOffTerminalIcon(stopCount.number, modifier)
        else -> singleDropOffTerminalIcon(modifier)
      }
    }
  }
}
