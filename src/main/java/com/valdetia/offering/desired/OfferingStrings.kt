package com.valdetia.offering.desired

import com.valdetia.biker.R

/**
 * Strings of desired offering. Each value is the string resource of the same name.
 */
object OfferingStrings {
    val are_you_sure_cancel_desired_offering: Int = R.string.are_you_sure_cancel_desired_offering
    val cancel_desired_offering: Int = R.string.cancel_desired_offering
    val confirmPin: Int = R.string.confirmPin
    val desired_destination: Int = R.string.desired_destination
    val desired_offering_canceled_acknowledge: Int = R.string.desired_offering_canceled_acknowledge
    val desired_offering_expired: Int = R.string.desired_offering_expired
    val desired_offering_for_area_canceled: Int = R.string.desired_offering_for_area_canceled
    val desired_offering_for_destination_canceled: Int = R.string.desired_offering_for_destination_canceled
    val searchAddressPlaceholder: Int = R.string.searchAddressPlaceholder
}
