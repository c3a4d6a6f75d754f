package common

import com.valdetia.biker.R

/**
 * Labels of the scheduled offer buttons. Each value is the string resource of the same name.
 */
object CommonStrings {
    val label_reserve_offer: Int = R.string.label_reserve_offer
    val label_waiting_start_offer: Int = R.string.label_waiting_start_offer
}
