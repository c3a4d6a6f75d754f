/*
 * View model for the settings screen. It exposes AppPreferences directly to the fragment and reads
 * the offer count from OfferRepository.
 */
package com.dorridex.bikerapp.presentation.setting

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val prefs: AppPreferences,
    private val offerRepo: OfferRepository
) : BaseViewModel2() {

    /**
     * Reads the repository value on each call, with no caching here.
     */
    fun getOffersCount(): Int = offerRepo.offersCount

}
