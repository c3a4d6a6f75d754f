/*
 * Turns delivery details into UI models: toUiModel picks the done or cancelled builder, and both
 * share terminal mapping, time and date formatting of createdAt, and the category label from
 * DeliveryCategoryLabelMapper.
 */
package delivery.ui

import app.date.DateTimeFormats
import format.formatTime
import javax.inject.Inject
import app.order.options.TerminalUiMapper
import com.valdetia.order.common.domain.model.terminal.Terminal
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryProperties
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryStatus
import delivery.details.domain.CancelledDeliveryDetails
import delivery.details.domain.DeliveryDetails
import delivery.details.domain.DoneDeliveryDetails

class DeliveryUiModelMapper @Inject constructor(
    private val terminalMapper: TerminalUiMapper,
    private val categoryNameMapper: DeliveryCategoryLabelMapper,
) {
    fun toUiModel(details: DeliveryDetails): DeliveryUiModel {
        // No else branch is needed because the when covers both detail types; a further
        // DeliveryDetails subtype would fail to compile here.
        return when (details) {
            is DoneDeliveryDetails -> toDoneUiModel(details)
            is CancelledDeliveryDetails -> toCancelledUiModel(details)
        }
    }

    /**
     * Every terminal is mapped with the default delivery properties but with status forced to
     * SUCCEED, for done and cancelled deliveries alike.
     */
    private fun mapTerminals(terminals: List<Terminal>) = terminals.map { terminal ->
        terminalMapper.toUiModel(
            terminal,
            TerminalDeliveryProperties.DEFAULT.copy(status = TerminalDeliveryStatus.SUCCEED),
        )
    }

    /**
     * Builds the cancelled model the same way as the done one, without the fare field.
     */
    private fun toCancelledUiModel(details: CancelledDeliveryDetails) =
        with(details) {
            DeliveryUiModel.CancelledDeliveryUiModel(
                id = id,
                terminals = mapTerminals(terminals),
                createdTime = createdAt.formatTime(DateTimeFormats.timeFormat),
                createdDate = createdAt.formatTime(DateTimeFormats.slashDateFormat),
                deliveryCategory = categoryNameMapper.toLabel(deliveryCategory)
            )
        }

    private fun toDoneUiModel(details: DoneDeliveryDetails) =
        with(details) {
            DeliveryUiModel.DoneDeliveryUiModel(
                id = id,
                terminals = mapTerminals(terminals),
                createdTime = createdAt.formatTime(DateTimeFormats.timeFormat),
                createdDate = createdAt.formatTime(DateTimeFormats.slashDateFormat),
                deliveryCategory = categoryNameMapper.toLabel(deliveryCategory),
                bikerDeliveryFareAfterCommission = bikerDeliveryFareAfterCommission
            )
        }
}
