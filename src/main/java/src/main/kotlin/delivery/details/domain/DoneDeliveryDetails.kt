/*
 * Serializable record of a completed delivery that holds its id, route terminals, creation
 * instant, the biker's fare after commission and its category. DeliveryDetails.create fills the
 * fare and category with non-null defaults.
 */
package delivery.details.domain

import app.model3.Id
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer as InstantSerializer
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.order.common.domain.model.terminal.Terminal
import kotlinx.serialization.Serializable

/**
 * createdAt is serialized as ISO-8601 text through InstantIso8601Serializer.
 */
@Serializable
data class DoneDeliveryDetails(
    val id:                               Id,
    val terminals:                        List<Terminal>,
    @Serializable(with = InstantSerializer::class) val createdAt: Instant,
    val bikerDeliveryFareAfterCommission: Double,
    val deliveryCategory:                 DeliveryCategory
) : DeliveryDetails
