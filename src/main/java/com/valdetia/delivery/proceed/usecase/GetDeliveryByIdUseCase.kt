package com.valdetia.delivery.proceed.usecase

import com.valdetia.delivery.proceed.ProceedDeliveryRepository

class GetDeliveryByIdUseCase(
    private val repository: ProceedDeliveryRepository,
) {
    /**
     * The plain String id is looked up as a delivery code, not as an Id.
     */
    suspend fun getDeliveryById(id: String) = repository.getMerchandiseInfo(id)
}
