/*
 * Screen state: FAQ link, absent by default, and whether ticketing is enabled.
 */
package com.valdetia.support.mainscreen.presenter

internal data class CustomerSupportScreenUiState(
    val faqUrl: String? = null,
    val isTicketingEnabled: Boolean = true
)
