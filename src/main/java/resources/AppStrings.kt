package resources

import com.valdetia.biker.R

/**
 * Strings of the terminal customer actions. Each value is the string resource of the same name.
 */
object AppStrings {
    val label_pickup_code_with_items_hint: Int = R.string.label_pickup_code_with_items_hint
    val label_pickup_code_without_items_hint: Int = R.string.label_pickup_code_without_items_hint
    val label_pickup_code_without_pop_hint: Int = R.string.label_pickup_code_without_pop_hint
    val label_tooltip_delivery_items_button: Int = R.string.label_tooltip_delivery_items_button
    val message_delivery_is_pending: Int = R.string.message_delivery_is_pending
}
