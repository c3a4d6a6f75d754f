/*
 * Describes one past delivery for display, with the shared fields on the interface and one data
 * class each for done and cancelled deliveries; only done ones carry a fare.
 */
package delivery.ui

import app.model3.Id
import com.valdetia.common.presentation.text.UiString

sealed interface DeliveryUiModel {
    val id: Id
    val terminals: List<Any>
    val createdTime: String
    val createdDate: String
    val deliveryCategory: UiString

    /**
     * bikerDeliveryFareAfterCommission is passed through unchanged from DoneDeliveryDetails by the
     * mapper.
     */
    data class DoneDeliveryUiModel(
        override val id: Id,
        override val terminals: List<Any>,
        override val createdTime: String,
        override val createdDate: String,
        override val deliveryCategory: UiString,
        val bikerDeliveryFareAfterCommission: Double
    ) : DeliveryUiModel

    data class CancelledDeliveryUiModel(
        override val id: Id,
        override val terminals: List<Any>,
        override val createdTime: String,
        override val createdDate: String,
        override val deliveryCategory: UiString
    ) : DeliveryUiModel
}
