/*
 * Decides whether a delivery may be cancelled and, if so, turns its cancellation reason URL into
 * an allowed cancellation.
 */
package app.terminal2

import javax.inject.Inject
import app.model3.Cancellation
import app.net.parseUrl
import com.valdetia.common.domain.ApiCallError
import com.valdetia.delivery.proceed.dto.order.DeliveryDto

class CancellationUrlMapper @Inject constructor() {

    fun mapCancellation(
        deliveryDto: DeliveryDto,
        hasPickupTerminal: Boolean
    ): Cancellation {
        // A null isCancelable counts as false, and any pickup terminal blocks cancellation. When
        // cancellation is allowed, a null result from parseUrl throws InvalidDataError.
        val cancellation = if (deliveryDto.isCancelable == true && hasPickupTerminal.not()) {
            val cancellationUrl = parseUrl(
                deliveryDto.cancellationReasonUrl,
                "Cancellation URL is invalid"
            )
                ?: throw ApiCallError.InvalidDataError("Cancellation URL must not be null")
            Cancellation.Allowed.fromUrl(cancellationUrl)
        } else {
            Cancellation.NotAllowed
        }
        return cancellation
    }
}
