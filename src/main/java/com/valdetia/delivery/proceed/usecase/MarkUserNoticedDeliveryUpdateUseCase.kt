/*
 * Looks up a delivery by id in a single snapshot of the proceed state and resubmits a copy whose
 * update notice status is Noticed.
 */
package com.valdetia.delivery.proceed.usecase

import javax.inject.Inject

import app.model3.Id
import com.valdetia.delivery.proceed.ProceedDeliveryRepository
import com.valdetia.delivery.proceed.model.OngoingDelivery
import com.valdetia.delivery.proceed.model.UpdateStatus
import kotlinx.coroutines.flow.first

/**
 * Use case to update the [OngoingDelivery] that the user is now aware of a delivery update.
 */
class MarkUserNoticedDeliveryUpdateUseCase @Inject constructor(
    private val deliveryRepository: ProceedDeliveryRepository
) {

    suspend operator fun invoke(id: Id) {
        // A missing id, or a match that is not an OngoingDelivery, ends the chain at null, so
        // nothing is submitted and no error is raised.
        deliveryRepository.observeProceedState()
            .first()
            .firstOrNull {
                it.id == id
            }?.let { it as? OngoingDelivery }
            ?.let {
                // The nested copy changes only noticeStatus and keeps the other updateStatus
                // fields.
                it.copy(
                    updateStatus = it.updateStatus.copy(
                        noticeStatus = UpdateStatus.NoticeStatus.Noticed
                    )
                )
            }
            ?.let {
                deliveryRepository.submitProceedRequest(it)
            }
    }
}
