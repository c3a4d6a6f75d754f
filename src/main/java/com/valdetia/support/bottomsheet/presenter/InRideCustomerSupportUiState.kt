/*
 * Immutable render state, which by default has ticketing off, nothing loading and no navigation
 * pending.
 */
package com.valdetia.support.bottomsheet.presenter

data class InRideCustomerSupportUiState(
    val isTicketingEnabled: Boolean = false,
    val isTicketingLoading: Boolean = false,
    val navigationRequiredTo: Destination? = null
) {
    enum class Destination {
        CalreLin,
        MyTickets
    }
}
