/*
 * For each terminal pair, builds a LiveData that fetches the automated waiting time for the
 * ongoing order on the IO dispatcher and emits exactly one value. It keeps the last successful
 * response in impl. If a fetch fails during a timer-triggered reload, the old estimate is emitted
 * again instead of being cleared.
 */
package com.valdetia.bikerapp.data.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.WaitingTimeResponse

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl

class OngoingEstimateSwitch(
    private val impl: OrderRepositoryImpl
) : Function<Pair<Terminal, Boolean>?, LiveData<Resource<WaitingTimeResponse, Error>?>?> {
    override fun apply(terminalBoolPair: Pair<Terminal, Boolean>?) = liveData(
        context = Dispatchers.IO
    ) {
        val target = terminalBoolPair?.first
        // A null ongoing id becomes -1, which fails the > 0 check below.
        val ongoingOrder = impl.ongoingOrderId.value ?: -1
        if (target?.hasEstimate == true && ongoingOrder > 0) {
            val resource = impl.getAutomatedWaitingTime(
                orderId = ongoingOrder,
                terminalId = target.id)

            when {
                resource.isSuccess -> {
                    impl.lastAwtSuccessResponse = resource
                    emit(resource)
                }
                // Only reloads requested by the timer fall back to the cached success. Other
                // failures clear the cache and emit null.
                impl.awtReloadRequested && impl.lastAwtSuccessResponse != null -> {
                    emit(impl.lastAwtSuccessResponse)
                }
                else -> {
                    impl.lastAwtSuccessResponse = null
                    emit(null)
                }
            }
        } else {
            impl.lastAwtSuccessResponse = null
            emit(null)
        }
        // Reset after emitting, so the next switch is a normal fetch unless the timer sets the
        // flag again.
        impl.awtReloadRequested = false
    }
}
