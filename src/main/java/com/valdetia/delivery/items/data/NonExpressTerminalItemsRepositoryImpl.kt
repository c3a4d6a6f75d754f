package com.valdetia.delivery.items.data

import delivery.items.api.DeliveryItemsApi
import com.valdetia.location.domain.LocationRepository
import app.data.mapper.TerminalProceedDto
import mapper.toLocationDto
import app.model3.Id
import nonexpress.mapToDomain
import delivery.items.nonexpress.toActionModel
import repository.OrderStatusUpdate
import app.payment.PaymentRepository
import repository.TerminalItemsResponse

/**
 * Implements PaymentRepository by forwarding each call to DeliveryItemsApi and mapping the
 * response into a domain model.
 */
class NonExpressTerminalItemsRepositoryImpl(
    private val remoteDataSource: DeliveryItemsApi,
    private val locationRepository: LocationRepository,
) : PaymentRepository {

    override suspend fun getNonExpressItems(orderId: Id): TerminalItemsResponse {
        return remoteDataSource.getTerminalItems(orderId.value).mapToDomain()
    }

    override suspend fun verifyNonExpressItem(orderId: Id, itemId: String): OrderStatusUpdate {
        return remoteDataSource.verifyItem(orderId = orderId.value, itemId).toActionModel()
    }

    /**
     * codeId stays null when itemId is null. The current location is read before the request is
     * built, so this call waits for locationRepository first.
     */
    override suspend fun submitOrder(terminalId: Id, orderId: Id, itemId: Id?) {
        remoteDataSource.proceedTerminal(
            terminalProceedDto = TerminalProceedDto(
                codeId = itemId?.value?.toInt(),
                terminalId = terminalId.value.toLong(),
                location = locationRepository.getCurrentLocation().toLocationDto()
            )
        )
    }

    override suspend fun denyNonExpressItem(
        orderId: Id,
        reason: Id,
        deliveryId: Id
    ): OrderStatusUpdate {
        return remoteDataSource.failItem(
            itemId = orderId.value,
            orderId = reason.value,
            failReason = deliveryId.value.toInt()
        ).toActionModel()
    }
}
