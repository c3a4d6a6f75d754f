/*
 * The screen or flow from which an offer was accepted.
 */
package com.valdetia.bikerapp.common.enums

enum class OfferAcceptSource {
    OFFER_DETAIL,
    OFFER_LIST,
    LOADING_ASSISTANT,
    IN_RIDE_OFFERING,
    RESERVED_ORDER
}
