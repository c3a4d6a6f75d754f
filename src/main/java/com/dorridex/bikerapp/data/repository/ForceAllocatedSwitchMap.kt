/*
 * Maps each OffersState to a new one-value LiveData. The value says whether any offer carries
 * either force-allocation flag, and hasForce uses this through switchMap.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.offer.OffersState

class ForceAllocatedSwitchMap() : Function<OffersState, LiveData<Boolean>> {
    override fun apply(input: OffersState): LiveData<Boolean> {
        return MutableLiveData<Boolean>().apply {
            // An empty offer list gives false, since any() finds no match.
            emit(
                input.offers.any { it.isForceAllocated || it.isRealForceAllocated }
            )
        }
    }
}
