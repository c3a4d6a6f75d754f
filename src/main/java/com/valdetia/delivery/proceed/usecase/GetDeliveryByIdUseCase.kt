/*
 * Forwards a string id to the repository's getMerchandiseInfo and returns its result unchanged,
 * suspending while it runs.
 */
package com.valdetia.delivery.proceed.usecase

import javax.inject.Inject

import com.valdetia.delivery.proceed.ProceedDeliveryRepository

class GetDeliveryByIdUseCase @Inject constructor(
    private val repository: ProceedDeliveryRepository,
) {
    suspend fun getDeliveryById(id: String) = repository.getMerchandiseInfo(id)
}
