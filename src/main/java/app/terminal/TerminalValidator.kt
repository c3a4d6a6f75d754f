/*
 * Returns true only when merchandise info exists and the customer's phone is a valid, non-blank
 * PhoneNumber.
 */
package app.terminal

import app.model3.PhoneNumber
import com.valdetia.order.common.domain.model.terminal.Terminal

fun Terminal.isCompleteAddress(): Boolean {
    return merchandiseInfo != null && customer?.phoneNumber is PhoneNumber.ValidPhoneNumber && !customer?.phoneNumber?.toString().isNullOrBlank()
}
