/*
 * Decides whether the number of ongoing deliveries has reached the integer limit for open orders
 * held in the remote config.
 */
package com.valdetia.delivery.proceed.usecase

import com.valdetia.config.domain.usecase.GetRemoteConfigUseCase
import kotlinx.coroutines.flow.first
import pn.SuspendUseCase
import vg.ConfigValue

class HasReachedMaxConcurrentInRideOrdersUseCase(
    private val getOngoingDeliveriesStream: GetOngoingDeliveriesStreamUseCase,
    private val getRemoteConfig: GetRemoteConfigUseCase
) : SuspendUseCase<Boolean> {
    override suspend operator fun invoke(): Boolean {
        val allowedMaxOpenOrders = getRemoteConfig().value
        // Without an integer limit in the remote config, the maximum counts as reached.
        if (allowedMaxOpenOrders !is ConfigValue.ConfigValueInt) return true
        // Only the stream's first emission is read, so the count is taken at the moment of the
        // call.
        val numberOfOpenOrders = getOngoingDeliveriesStream().first().size
        // Reaching the limit counts: with a limit of 3, three ongoing deliveries give true and two
        // give false.
        return allowedMaxOpenOrders.value <= numberOfOpenOrders
    }

}
