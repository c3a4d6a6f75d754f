package com.valdetia.offering.ondemand.data

import com.valdetia.offering.ondemand.domain.BiddingUpdateType
import java.util.Locale

/**
 * Maps backend bidding status strings to [BiddingUpdateType] enums.
 *
 * Unknown statuses map to `null`.
 */
internal fun String.parseBiddingUpdateType(): BiddingUpdateType? = mapStatusToUpdateType()

/**
 * Uppercasing with Locale.ROOT makes the match case-insensitive and independent of the device
 * locale, so "accept" and "Accept" both map to ACCEPT_BY_CUSTOMER.
 */
internal fun String.mapStatusToUpdateType(): BiddingUpdateType? = when (uppercase(Locale.ROOT)) {
    "ACCEPT" -> BiddingUpdateType.ACCEPT_BY_CUSTOMER
    "REJECT" -> BiddingUpdateType.REJECT_BY_CUSTOMER
    "CANCEL_BY_CUSTOMER" -> BiddingUpdateType.ORDER_CANCELLATION_BY_CUSTOMER
    else -> null
}
