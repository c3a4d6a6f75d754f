/*
 * Turns an incoming data message about an order into a new delivery state and submits it to the
 * repository. It finds the stored delivery by the message's "orderId" and acts only when that
 * delivery is ongoing. The message type then decides the result: the ongoing delivery is flagged
 * stale with an unseen notice, or it is replaced by a cancelled or a done delivery. Any other type
 * leaves the repository untouched.
 */
package com.valdetia.delivery.proceed

import app.messaging.DataMessage
import javax.inject.Inject
import app.model3.Id
import com.valdetia.delivery.proceed.model.CancelledDelivery
import com.valdetia.delivery.proceed.model.Delivery
import com.valdetia.delivery.proceed.model.DoneDelivery
import com.valdetia.delivery.proceed.model.OngoingDelivery
import com.valdetia.delivery.proceed.model.UpdateStatus
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.coroutines.flow.first

class HandleOrderStatusChangeUseCase @Inject constructor(
    private val repository: ProceedDeliveryRepository,
) {

    /**
     * The stored deliveries as they are now (the stream never completes); the first delivery
     * with a matching id wins.
     */
    private suspend fun getSavedDelivery(id: Id?): Delivery? = repository
        .observeProceedState().first().find { it.id == id }

    suspend operator fun invoke(data: DataMessage) {
        // No match, or a stored delivery that is not an OngoingDelivery, ends processing on the
        // next line.
        val savedDelivery = getSavedDelivery(data.getSourceValue("orderId")) as? OngoingDelivery
        savedDelivery ?: return

        val title = data.getStringValue("title")
        // Messages without a "body" carry their text under "message"
        val body = data.getStringValue("body") ?: data.getStringValue("message")
        val noticeMessage = UpdateStatus.NoticeMessage(
            title = title,
            body = body,
            type = if (data.messageType == NotificationType.PICKUP_CODE_VERIFIED) {
                UpdateStatus.NoticeMessage.Type.SUCCESS
            } else {
                UpdateStatus.NoticeMessage.Type.INFO
            }
        )

        val shouldBeSubmitted = when (data.messageType) {
            // The delivery stays ongoing but is marked out of date, with its notice still waiting
            // to be shown.
            NotificationType.ORDER_UPDATE, NotificationType.PICKUP_CODE_VERIFIED -> {
                savedDelivery.copy(
                    updateStatus = UpdateStatus(
                        isUpToDate = false,
                        noticeStatus = UpdateStatus.NoticeStatus.NotNoticed(noticeMessage)
                    )
                )
            }
            NotificationType.ORDER_CANCEL -> {
                CancelledDelivery(
                    id = savedDelivery.id,
                    terminals = savedDelivery.deliveryRouteTerminals,
                    noticeMessage = noticeMessage,
                )
            }
            // No notice message is passed, so the title and body are dropped for delivered orders.
            NotificationType.ORDER_DELIVER -> {
                DoneDelivery(
                    id = savedDelivery.id,
                    terminals = savedDelivery.deliveryRouteTerminals,
                )
            }
            else -> null
        } ?: return

        // Reached only with a non-null state from one of the handled message types.
        repository.submitProceedRequest(shouldBeSubmitted)
    }
}
