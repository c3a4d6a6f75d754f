package app.strings

import com.valdetia.biker.R

/**
 * Strings of the delivery screen's failure sheet and reservation showcase. Each value is the string resource of the same name.
 */
object AppStrings {
    val failure_reason_required_error: Int = R.string.failure_reason_required_error
    val label_continue_delivery: Int = R.string.label_continue_delivery
    val message_delivery_has_been_finished: Int = R.string.message_delivery_has_been_finished
    val merchandise_invoice_fill_bill: Int = R.string.merchandise_invoice_fill_bill
    val label_open_reservation_list: Int = R.string.label_open_reservation_list
    val label_reserve_offer_showcase_body: Int = R.string.label_reserve_offer_showcase_body
    val label_reserve_offer_showcase_title: Int = R.string.label_reserve_offer_showcase_title
    val failed_to_pickup_package: Int = R.string.failed_to_pickup_package
    val failed_to_pickup: Int = R.string.failed_to_pickup
    val failed_to_pickup_action: Int = R.string.failed_to_pickup_action
    val failed_to_pickup_reason_hint: Int = R.string.failed_to_pickup_reason_hint
    val failed_to_drop_off_package: Int = R.string.failed_to_drop_off_package
    val failed_to_drop_off: Int = R.string.failed_to_drop_off
    val failed_to_deliver_action: Int = R.string.failed_to_deliver_action
    val failed_to_deliver_reason_hint: Int = R.string.failed_to_deliver_reason_hint
    val message_order_cancelled: Int = R.string.message_order_cancelled
}
