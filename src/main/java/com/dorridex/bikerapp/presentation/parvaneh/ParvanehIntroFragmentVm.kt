package com.dorridex.bikerapp.presentation.parvaneh

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Exposes the app preferences to [ParvanehIntroFragment].
 */
@HiltViewModel
class ParvanehIntroFragmentVm @Inject constructor(val prefs: AppPreferences) : BaseViewModel2() {}
