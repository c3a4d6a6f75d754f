/*
 * Implements PaymentRepository for non-express terminal items by forwarding each call to
 * DeliveryItemsApi and converting the replies with NonExpressOrderItemsMapper or toActionModel.
 * fetchOrder and updateOrderStatus send the terminal id value unchanged. submitOrder and
 * cancelOrder narrow ids to Int or Long before any request is made. No state is kept between
 * calls, so they can come in any order.
 */
package com.valdetia.delivery.items.data

import javax.inject.Inject

import delivery.items.api.DeliveryItemsApi
import com.valdetia.location.domain.LocationRepository
import app.data.mapper.TerminalProceedDto
import mapper.LocationMapper
import app.model3.Id
import delivery.items.nonexpress.NonExpressOrderItemsMapper
import delivery.items.nonexpress.toActionModel
import domain.NonExpressAction
import app.payment.PaymentRepository
import app.delivery.nonexpress.NonExpressOrderItems

class NonExpressTerminalItemsRepositoryImpl @Inject constructor(
    private val remoteDataSource: DeliveryItemsApi,
    private val locationRepository: LocationRepository,
) : PaymentRepository {

    override suspend fun fetchOrder(terminalId: Id): NonExpressOrderItems {
        return NonExpressOrderItemsMapper.toDomain(remoteDataSource.getTerminalItems(terminalId.value))
    }

    /**
     * The verification code goes to verifyItem exactly as given, and the reply is turned into a
     * NonExpressAction.
     */
    override suspend fun updateOrderStatus(terminalId: Id, verificationCode: String): NonExpressAction {
        return remoteDataSource.verifyItem(terminalId.value, verificationCode).toActionModel()
    }

    /**
     * reasonId stays null when no reason is given. The current location is read before the request is
     * built, so this call waits for locationRepository first.
     */
    override suspend fun submitOrder(terminalId: Id, orderId: Id, reasonId: Id?) {
        // orderId is accepted but not sent: the request carries only the terminal id, the optional
        // reason and the current location.
        remoteDataSource.proceedTerminal(
            TerminalProceedDto(
                reasonId = reasonId?.value?.toInt(),
                terminalId = terminalId.value.toLong(),
                bikerLocation = LocationMapper.map(locationRepository.getCurrentLocation())
            )
        )
    }

    override suspend fun cancelOrder(
        terminalId: Id,
        itemId: Id,
        reasonId: Id
    ): NonExpressAction {
        // Here the reason is required and narrowed to Int, while the terminal and item ids are
        // sent as their raw values.
        return remoteDataSource.failItem(
            terminalId.value,
            itemId.value,
            reasonId.value.toInt()
        ).toActionModel()
    }
}
