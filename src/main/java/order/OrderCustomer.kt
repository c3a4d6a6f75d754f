/*
 * Serializable customer reference on an order: the id is required, while the name, phone number
 * and refId may each be null.
 */
package order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model3.Id
import app.model3.PersonName
import app.model3.PhoneNumber

@Serializable
@SerialName("com.valdetia.order.common.domain.model.order.OrderCustomer")
data class OrderCustomer(
	val id: Id,
	val name: PersonName?,
	val phoneNumber: PhoneNumber?,
	val refId: String?,
)
