/*
 * Joins the non-null cargoDetails of a route's stops, in stop order, with ", ", or returns null
 * when none exist.
 */
package app.icons2

import javax.inject.Inject

import order.DeliveryRoute

class RouteTerminalNames @Inject constructor() {
    fun joinTerminalNames(route: DeliveryRoute): String? {
        val names = route.stops.mapNotNull { it.cargoDetails }
        return if (names.isEmpty()) {
            null
        } else {
            names.joinToString()
        }
    }
}
