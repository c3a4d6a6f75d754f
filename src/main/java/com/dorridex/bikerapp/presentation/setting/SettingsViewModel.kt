package com.dorridex.bikerapp.presentation.setting

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2

/**
 * prefs is public because SettingFragment reads and writes it directly.
 */
class SettingsViewModel(
    val prefs: AppPreferences,
    private val offerRepo: OfferRepository
) : BaseViewModel2() {

    fun getOffersCount(): Int = offerRepo.offersCount

}
