/*
 * Decides whether the given ticket passes the concurrent-delivery check. Bikers who are not
 * allowed several orders always pass. Others pass unless the at-destination limit has been
 * reached.
 */
package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import atdestination.ReachedMaxConcurrentAtDestinationOrdersProvider
import app.domain.model.MitaFen
import app.domain.model.TicketInfo
import app.domain.model.isPackagePooling
import engagement.ConcurrentDeliveriesAllowanceProvider

class CheckConcurrentStartedDeliveriesUseCase @Inject constructor(
    private val bikerEngagement: ConcurrentDeliveriesAllowanceProvider,
    private val reachedMaxConcurrentAtDestinationOrdersProvider: ReachedMaxConcurrentAtDestinationOrdersProvider,
) {
    suspend operator fun invoke(ticketInfo: TicketInfo): Boolean {
        val canReceiveMultipleOrders = bikerEngagement()
        if (!canReceiveMultipleOrders) {
            return true
        }
        val isReachedLimit = reachedMaxConcurrentAtDestinationOrdersProvider()
        // Once the limit is reached, only package-pooling tickets or MitaFen tickets still pass;
        // any other ticket gives false.
        return !isReachedLimit || ticketInfo.isPackagePooling() || ticketInfo is MitaFen
    }
}
