/*
 * Observer that discards every Boolean value it receives, including null.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.Observer

object IgnoreBooleanObserver : Observer<Boolean?> {
    override fun onChanged(input: Boolean?) { }
}
