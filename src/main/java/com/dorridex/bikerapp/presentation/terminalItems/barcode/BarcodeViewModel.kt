/*
 * Empty view model that supplies the sheet's required view-model type.
 */
package com.dorridex.bikerapp.presentation.terminalItems.barcode

import com.dorridex.bikerapp.presentation.BaseViewModel2
import javax.inject.Inject

class BarcodeViewModel @Inject constructor() : BaseViewModel2() {

}
