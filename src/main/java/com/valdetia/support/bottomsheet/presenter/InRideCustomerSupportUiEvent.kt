package com.valdetia.support.bottomsheet.presenter

/**
 * OnTicketingClick is a stateless singleton event with no fields.
 */
sealed interface InRideCustomerSupportUiEvent {

    object OnTicketingClick : InRideCustomerSupportUiEvent {
        // Every instance is equal, so the hash is one fixed value.
        override fun equals(other: Any?): Boolean = other is OnTicketingClick

        override fun hashCode(): Int = -342580846

        override fun toString(): String = "OnTicketingClick"
    }
}
