package offering

import com.valdetia.biker.R

/**
 * Strings of the offer actions. Each value is the string resource of the same name.
 */
object OfferingStrings {
    val label_customer_support: Int = R.string.label_customer_support
    val label_loading_assistance_help: Int = R.string.label_loading_assistance_help
    val label_navigation: Int = R.string.label_navigation
    val label_start_offer: Int = R.string.label_start_offer
    val message_loading_assistance_details: Int = R.string.message_loading_assistance_details
}
