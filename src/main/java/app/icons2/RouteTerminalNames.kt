package app.icons2

import order.DeliveryRoute

class RouteTerminalNames {
    fun joinTerminalNames(route: DeliveryRoute): String? {
        val names = route.stops.mapNotNull { it.cargoDetails }
        // No stop with cargo details gives null rather than an empty string.
        return if (names.isEmpty()) {
            null
        } else {
            names.joinToString()
        }
    }
}
