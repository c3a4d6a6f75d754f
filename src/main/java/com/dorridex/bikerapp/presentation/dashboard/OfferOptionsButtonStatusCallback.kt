/*
 * Delivers each offer-options status unchanged to the fragment's
 * onOfferOptionsButtonStatusLiveData handler; the parameter type admits no null.
 */
package com.dorridex.bikerapp.presentation.dashboard

import com.dorridex.bikerapp.data.model.OfferOptionsStatus

class OfferOptionsButtonStatusCallback(
    private val fragment: DashboardFragment
) : (OfferOptionsStatus) -> Unit {
    override fun invoke(it: OfferOptionsStatus) {
        fragment.onOfferOptionsButtonStatusLiveData(it)
    }

}
