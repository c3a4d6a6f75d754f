package order

import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TerminalType

/**
 * Filters the drop-off terminals out of the route's [DeliveryRoute.stops].
 *
 * @return A list of [Terminal] objects where the type is DROP_OFF.
 */
fun DeliveryRoute.filterDropOffTerminals(): List<Terminal> {
    // Because this uses stops, the first terminal is left out when the route returns to origin.
    // The appended copy is kept if its type is DROP_OFF.
    return stops.filter { it.type == TerminalType.DROP_OFF }
}
