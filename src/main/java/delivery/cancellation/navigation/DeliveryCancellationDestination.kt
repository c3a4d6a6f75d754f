/*
 * Route object for the cancellation screen; @Serializable lets the navigation library turn its
 * fields into route arguments.
 */
package delivery.cancellation.navigation

import app.model3.Cancellation
import app.model3.Id
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryCancellationDestination(
    val deliveryId: Id,
    val cancellation: Cancellation,
    val isDelivery: Boolean,
) : Destination
