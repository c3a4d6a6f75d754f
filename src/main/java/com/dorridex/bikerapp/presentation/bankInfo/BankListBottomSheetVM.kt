/*
 * Holds the injected app preferences so the bank sheet can read the locale direction.
 */
package com.dorridex.bikerapp.presentation.bankInfo

import androidx.hilt.lifecycle.ViewModelInject
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.presentation.BaseViewModel2

class BankListBottomSheetVM @ViewModelInject constructor(
    val prefs: AppPreferences
) :
    BaseViewModel2()
