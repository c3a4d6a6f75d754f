/*
 * Backs the connectivity troubleshooting screen by passing calls to repositories. Offer selection
 * and the test offer go through the offer repository, and going online goes through the biker
 * repository.
 */
package com.dorridex.bikerapp.presentation.connectivityTroubleshoot

import androidx.hilt.lifecycle.ViewModelInject
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.DutyChangeRequest
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2

class ConnectivityTroubleshootVM @ViewModelInject constructor(
    val prefs: AppPreferences,
    val bikerRepo: BikerRepository,
    private val offerRepo: OfferRepository,
    val locationRepository: LocationRepository
) : BaseViewModel2() {
    fun selectOffer(offer: Offer) {
        offerRepo.selectOffer(offer)
    }

    fun getTestOffer(): Offer? {
        // Reads the LiveData's current value synchronously, so this is null until a value has been
        // set.
        return offerRepo.testOfferLiveData.value
    }

    /**
     * Builds the duty change request from the stored biker id and mobile number and returns the
     * repository's Resource unchanged; it is a suspend function, so callers must run it in a
     * coroutine.
     */
    suspend fun goOnline(): Resource<Unit, Error> {
        return bikerRepo.goOnline(
            dutyChangeRequest = DutyChangeRequest(
                bikerId = prefs.bikerIdLong,
                phoneNumber = prefs.mobileNumber
            )
        )
    }
}
