package app.offering.resources

import com.valdetia.biker.R

/**
 * Strings of the offer badges. Each value is the string resource of the same name.
 */
object OfferingStringResources {
    val label_require_relocation: Int = R.string.label_require_relocation
    val label_waiting_time_in_minutes: Int = R.string.label_waiting_time_in_minutes
}
