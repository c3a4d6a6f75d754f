package com.valdetia.delivery.items.data

import delivery.items.api.DeliveryItemsApi
import app.data.mapper.DeliveryItemsPackMapper
import app.data.mapper.PickupByBikerDto
import app.data.mapper.TerminalItemsRequest
import app.model3.Id
import app.payment.PaymentLocalSource
import repository.TerminalItemsList

/**
 * Implements PaymentLocalSource, but every call goes to the remote API and nothing is stored here.
 */
class TerminalItemsRepositoryImpl(
    private val remoteDataSource: DeliveryItemsApi,
    private val mapper: DeliveryItemsPackMapper,
) : PaymentLocalSource {

    /**
     * Both ids are sent as Long values. DeliveryItemsPackMapper turns the raw pack into the domain
     * list.
     */
    override suspend fun getItems(orderId: Id, itemId: Id): TerminalItemsList {
        return mapper.mapDeliveryItemsPack(
            remoteDataSource.getBikerItems(TerminalItemsRequest(orderId.value.toLong(), itemId.value.toLong()))
        )
    }

    override suspend fun saveLocation(
        orderId: String,
        terminalId: String,
        latitude: Long
    ) {
        remoteDataSource.markPickedUp(
            PickupByBikerDto(
                terminalId = terminalId,
                orderId = orderId,
                codeId = latitude
            )
        )
    }
}
