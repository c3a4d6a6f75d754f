package com.valdetia.support.calrelin.presentation

/**
 * Starts one of the two picture sources of a [PictureSelector].
 */
interface PictureRequester {
    fun openGallery()

    fun openCamera()
}
