/*
 * Adds nothing to BaseViewModel2 and serves as the bottom sheet's view model type.
 */
package com.dorridex.bikerapp.presentation.fenvolio.bottomsheet

import com.dorridex.bikerapp.presentation.BaseViewModel2

class DesireDestinationSavePointVM : BaseViewModel2()
