/*
 * Reschedules a waiting-time reload each time a new estimate arrives. Any pending timer job on
 * impl is cancelled and replaced, so only the latest estimate sets the next reload. When the delay
 * ends, the observer sets the reload flag and fires impl's reload trigger. OngoingEstimateSwitch
 * reads that flag.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.Observer

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.WaitingTimeResponse
import com.valdetia.bikerapp.data.model.response.getGetApiRepeatDelay
import com.valdetia.module.architecture.extensions.changed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl

class AwtEstimateObserver(
    private val impl: OrderRepositoryImpl
) : Observer<Resource<WaitingTimeResponse, Error>> {
    override fun onChanged(resource: Resource<WaitingTimeResponse, Error>?) {
        "estimate: ${(resource as? Resource.Success)?.data}"

        impl.awtJob?.cancel()
        impl.awtJob = impl.launch(Dispatchers.Main) {
            val success = resource as? Resource.Success
            // The delay comes from the success payload; non-success resources pass null.
            delay(getGetApiRepeatDelay(success?.data))
            if (isActive) {
                impl.awtReloadRequested = true
                impl.currentTerminalEstimateReload.changed()
            }
        }
    }
}
