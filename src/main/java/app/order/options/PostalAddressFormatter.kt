/*
 * Builds a display label for an order terminal's address, picking a string resource by which of
 * house number and unit are non-blank, and otherwise falling back to the bare street text.
 */
package app.order.options

import com.valdetia.common.presentation.text.UiString
import javax.inject.Inject
import com.valdetia.order.common.domain.model.terminal.OrderTerminal

class PostalAddressFormatter @Inject constructor() {
    fun toLabel(postalAddress: OrderTerminal): UiString {
        val street = postalAddress.street.orEmpty()
        val houseNumber = postalAddress.houseNumber
        val unit = postalAddress.unit
        // Null and blank are treated alike: street "Main", house number "12" and unit "  " take
        // the second branch, and a null street becomes an empty string in every branch.
        return when {
            houseNumber != null && !houseNumber.isBlank() && unit != null && !unit.isBlank() -> UiString.fromRes(
                OrderStringResources.label_address_house_number_unit,
                street,
                houseNumber,
                unit
            )
            houseNumber != null && !houseNumber.isBlank() -> UiString.fromRes(
                OrderStringResources.label_address_house_number,
                street,
                houseNumber
            )
            unit != null && !unit.isBlank() -> UiString.fromRes(
                OrderStringResources.label_address_unit,
                street,
                unit
            )
            else -> UiString.fromText(street)
        }
    }
}
