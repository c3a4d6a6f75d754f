package com.dorridex.bikerapp.presentation.parvaneh

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.presentation.BaseViewModel2

/**
 * Exposes the app preferences to [ParvanehIntroFragment].
 */
class ParvanehIntroFragmentVm(val prefs: AppPreferences) : BaseViewModel2() {}
