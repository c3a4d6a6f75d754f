package com.dorridex.bikerapp.presentation.locale

import com.dorridex.bikerapp.presentation.BaseViewModel2

/**
 * The selection is empty until the sheet seeds it from the stored locale.
 */
class SelectLocaleViewModel : BaseViewModel2() {

    /**
     * Language code of the locale currently chosen in the sheet
     * */
    var selectedLocale = ""
}
