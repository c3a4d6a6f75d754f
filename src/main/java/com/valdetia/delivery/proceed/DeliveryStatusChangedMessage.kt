/*
 * Describes one change to a delivery's status as the delivery id plus one of three change kinds.
 * Only the updated and cancelled kinds carry a notice message.
 */
package com.valdetia.delivery.proceed

import com.valdetia.delivery.proceed.model.UpdateStatus
import app.model3.Id

data class DeliveryStatusChangedMessage(
    val deliveryId: Id,
    val type: DeliveryStatusChangeType
) {
    sealed interface DeliveryStatusChangeType {
        data object Delivered : DeliveryStatusChangeType
        /**
         * Either snapshot may be null, so an update can be reported without a before or after
         * model.
         */
        data class Updated(
            val old: DeliveryUiModel.LoadedDeliveryUiModel?,
            val new: DeliveryUiModel.LoadedDeliveryUiModel?,
            val noticeMessage: UpdateStatus.NoticeMessage
        ) : DeliveryStatusChangeType

        data class Cancelled(val noticeMessage: UpdateStatus.NoticeMessage) : DeliveryStatusChangeType
    }
}
