/*
 * Declares no members of its own, so it only supplies the view model type the bottom sheet
 * requires.
 */
package com.dorridex.bikerapp.presentation.ticketing.create

import com.dorridex.bikerapp.presentation.BaseViewModel2

class ChooseGalleryOrCameraViewModel :
    BaseViewModel2()
