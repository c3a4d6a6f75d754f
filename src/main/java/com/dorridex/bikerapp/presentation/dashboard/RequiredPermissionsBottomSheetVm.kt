/*
 * Exposes the injected AppPreferences so the bottom sheet can clear its offer-display flag; it
 * adds no state or logic of its own.
 */
package com.dorridex.bikerapp.presentation.dashboard

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RequiredPermissionsBottomSheetVm @Inject constructor(val prefs: AppPreferences) :
    BaseViewModel2() {
}
