/*
 * Holds one shared LiveData of keyboard state, starting closed with zero height.
 */
package com.valdetia.baraneh.repository

import androidx.lifecycle.MutableLiveData

object KeyboardRepository {
    private val stateLiveData = MutableLiveData(KeyboardState())

    fun getKeyboardState() = stateLiveData
}
