package app.resources

import com.valdetia.biker.R

/**
 * Strings of the delivery screen's reservation and invoice parts. Each value is the string resource of the same name.
 */
object AppStrings {
    val delivery_reservation_introduction_tips_message: Int = R.string.delivery_reservation_introduction_tips_message
    val delivery_reservation_introduction_tips_title: Int = R.string.delivery_reservation_introduction_tips_title
    val failed_reason_hint: Int = R.string.failed_reason_hint
    val merchandise_invoice_show_payment_data_label: Int = R.string.merchandise_invoice_show_payment_data_label
    val open_reservations_button_text: Int = R.string.open_reservations_button_text
}
