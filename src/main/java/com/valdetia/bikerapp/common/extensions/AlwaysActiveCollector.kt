package com.valdetia.bikerapp.common.extensions

import androidx.lifecycle.LiveData

/**
 * Nothing here removes this observer, so the registration outlives every lifecycle.
 */
internal class AlwaysActiveCollector(val data: LiveData<Any?>) {
  // Attaches a permanent observer so the LiveData stays active.
  operator fun invoke() {
    data.observeForever(AlwaysActiveObserver)
  }
}
