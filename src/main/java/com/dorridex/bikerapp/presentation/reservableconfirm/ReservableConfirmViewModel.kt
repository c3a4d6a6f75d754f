/*
 * Exposes the current balance and ban threshold from preferences, read fresh on every access and
 * falling back to 0 when either stored value is null.
 */
package com.dorridex.bikerapp.presentation.reservableconfirm

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReservableConfirmViewModel @Inject constructor(
    val prefs: AppPreferences
) : BaseViewModel2() {

    val balance: Long
        get() = prefs.currentBalance.value ?: 0L

    val banThreshold: Long
        get() = prefs.config.value?.banThresholdInRial ?: 0L

}
