/*
 * Adds nothing to BaseViewModel2; the sheet obtains it through viewModels().
 */
package com.dorridex.bikerapp.presentation.message

import com.dorridex.bikerapp.presentation.BaseViewModel2

class GeneralMessageBottomSheetVM: BaseViewModel2()
