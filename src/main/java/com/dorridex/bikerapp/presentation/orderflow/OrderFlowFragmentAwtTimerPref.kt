package com.dorridex.bikerapp.presentation.orderflow

import com.dorridex.bikerapp.common.util.AppPreferences
import kotlin.reflect.KMutableProperty0

// Bound reference to the timer show-case flag of the given preferences.
internal fun showCaseAwtTimer(prefs: AppPreferences): KMutableProperty0<Boolean> =
    prefs::showCaseAWTTimer
