package com.dorridex.bikerapp.presentation.dashboard.menu

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.presentation.BaseViewModel2

/**
 * The Menu Bottom Sheet VM
 */
class MenuBottomSheetVm(val prefs: AppPreferences) : BaseViewModel2() {

    /*Check if previous history showcase enable*/
    private val _showPreviousHistoryShowCase =prefs.isShowPreviousHistoryShowCase

    /**
     * Read once when the view model is created. Later preference changes are not seen.
     */
    val isShowHistoryShowCaseEnable : Boolean
        get() = _showPreviousHistoryShowCase



}
