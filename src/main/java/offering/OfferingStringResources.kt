package offering

import com.valdetia.biker.R

/**
 * Strings of price suggestion. Each value is the string resource of the same name.
 */
object OfferingStringResources {
    val message_suggest_your_price_here: Int = R.string.message_suggest_your_price_here
}
