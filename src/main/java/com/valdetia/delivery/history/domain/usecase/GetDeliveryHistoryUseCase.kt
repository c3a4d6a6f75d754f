/*
 * Streams paged delivery history for the current user by reading the user id once per collection
 * and then handing off to the repository.
 */
package com.valdetia.delivery.history.domain.usecase

import repository.DeliveryHistoryRepository
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.model3.Id
import javax.inject.Inject

class GetDeliveryHistoryUseCase @Inject constructor(
    private val repository: DeliveryHistoryRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    /**
     * Each collection re-reads the user id, then forwards the repository flow's emissions
     * unchanged.
     */
    fun streamDeliveryHistory(pageSize: Int) = flow {
        // Nothing is emitted when no user id is available
        val userId = getUserIdUseCase() ?: return@flow
        emitAll(
            repository.getDeliveryHistory(pageSize, Id.fromString(userId))
        )
    }
}
