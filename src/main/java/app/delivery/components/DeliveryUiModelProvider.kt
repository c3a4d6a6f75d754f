package app.delivery.components

import app.duration.DurationFormatter2
import app.order.options.DurationFormatter
import app.order.options.PostalAddressFormatter
import app.order.options.TerminalUiMapper
import com.valdetia.delivery.proceed.DeliveryStateMapper
import com.valdetia.delivery.proceed.DeliveryUiModel
import com.valdetia.delivery.proceed.model.create

/**
 * Provides loaded delivery UI models.
 */
internal object DeliveryPhoneUiModelProvider {
    /**
     * Built once with concrete formatters and reused by every loadUiModel call.
     */
    private val renderer = DeliveryStateMapper(
        terminalUiMapper = TerminalUiMapper(PostalAddressFormatter()),
        durationFormatter = DurationFormatter(DurationFormatter2())
    )

    fun loadUiModel(areMapButtonsShown: Boolean = true): DeliveryUiModel.LoadedDeliveryUiModel {
        val loadedDeliveryUiModel = create(
            areMapButtonsShown = areMapButtonsShown
        )

        // The cast expects render to turn a created model into LoadedDeliveryUiModel. Any other
        // result throws ClassCastException.
        return renderer.render(
            deliveryModel = loadedDeliveryUiModel
        ) as DeliveryUiModel.LoadedDeliveryUiModel
    }
}
