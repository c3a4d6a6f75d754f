package resources

import com.valdetia.biker.R

/**
 * Strings of the online status row. Each value is the string resource of the same name.
 */
object OfferingStrings {
    val label_go_offline_while_active: Int = R.string.label_go_offline_while_active
}
