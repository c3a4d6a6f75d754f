/*
 * Implements PaymentLocalSource with remote calls only. loadOrderDetails fetches a biker's items
 * for one order at one terminal and maps the reply through the injected DeliveryItemsPackMapper.
 * saveLocation reports that an order was picked up.
 */
package com.valdetia.delivery.items.data

import javax.inject.Inject

import delivery.items.api.DeliveryItemsApi
import app.data.mapper.DeliveryItemsPackMapper
import app.data.mapper.PickupByBikerDto
import app.data.mapper.TerminalItemsRequest
import app.model3.Id
import app.payment.PaymentLocalSource
import delivery.DeliveryPackItem

class TerminalItemsRepositoryImpl @Inject constructor(
    private val remoteDataSource: DeliveryItemsApi,
    private val mapper: DeliveryItemsPackMapper,
) : PaymentLocalSource {

    /**
     * Both ids are narrowed to Long for TerminalItemsRequest, with the order id first.
     */
    override suspend fun loadOrderDetails(orderId: Id, terminalId: Id): DeliveryPackItem {
        return mapper.mapDeliveryItemsPack(
            remoteDataSource.getBikerItems(TerminalItemsRequest(orderId.value.toLong(), terminalId.value.toLong()))
        )
    }

    /**
     * Only a picked-up record with the order, reference order and terminal ids is sent, and no
     * location is read.
     */
    override suspend fun saveLocation(
        orderId: String,
        referenceOrderId: String,
        pickupTerminalId: Long
    ) {
        remoteDataSource.markPickedUp(
            PickupByBikerDto(
                orderId = orderId,
                referenceOrderId = referenceOrderId,
                pickupTerminalId = pickupTerminalId
            )
        )
    }
}
