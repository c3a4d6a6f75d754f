/*
 * Exposes injected app preferences for the support screen to read config, the CRM flag and biker
 * ID.
 */
package com.dorridex.bikerapp.presentation.support

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SupportFragmentViewModel @Inject constructor(val prefs: AppPreferences):BaseViewModel2()
