package app.template

import com.valdetia.biker.R

/**
 * Strings of the merchandise invoice sheet. Each value is the string resource of the same name.
 */
object AppStrings {
    val merchandise_invoice_bill_amount: Int = R.string.merchandise_invoice_bill_amount
    val merchandise_invoice_destination_title: Int = R.string.merchandise_invoice_destination_title
    val merchandise_invoice_next_destination: Int = R.string.merchandise_invoice_next_destination
    val merchandise_invoice_number: Int = R.string.merchandise_invoice_number
}
