package app.delivery.components

import app.duration.DurationFormatter2
import app.order.options.DurationFormatter
import app.order.options.PostalAddressFormatter
import app.order.options.TerminalUiMapper
import com.valdetia.delivery.proceed.DeliveryStateMapper
import com.valdetia.delivery.proceed.DeliveryUiModel
import com.valdetia.delivery.proceed.model.OngoingDelivery
import com.valdetia.delivery.proceed.model.create

/**
 * Provides loaded delivery UI models.
 */
internal object DeliveryUiModelProvider {
    /**
     * Built once with concrete formatters and reused by every loadUiModel call.
     */
    private val renderer = DeliveryStateMapper(
        terminalMapper = TerminalUiMapper(PostalAddressFormatter()),
        pickupWaitingTimeFormatter = DurationFormatter(DurationFormatter2())
    )

    fun loadUiModel(): DeliveryUiModel.LoadedDeliveryUiModel {
        val loadedDeliveryUiModel = OngoingDelivery.create()

        // The cast expects mapDelivery to turn a created model into LoadedDeliveryUiModel. Any other
        // result throws ClassCastException.
        return renderer.mapDelivery(
            delivery = loadedDeliveryUiModel
        ) as DeliveryUiModel.LoadedDeliveryUiModel
    }
}
