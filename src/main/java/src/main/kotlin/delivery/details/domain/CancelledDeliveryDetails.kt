/*
 * Serializable record of a cancelled delivery that holds its id, terminals, creation instant and
 * category; unlike the done variant it carries no fare.
 */
package delivery.details.domain

import app.model3.Id
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer as InstantSerializer
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.order.common.domain.model.terminal.Terminal
import kotlinx.serialization.Serializable

/**
 * createdAt goes through InstantIso8601Serializer, so it is written and read as ISO-8601 text.
 */
@Serializable
data class CancelledDeliveryDetails(
    val id:               Id,
    val terminals:        List<Terminal>,
    @Serializable(with = InstantSerializer::class) val createdAt: Instant,
    val deliveryCategory: DeliveryCategory
) : DeliveryDetails
