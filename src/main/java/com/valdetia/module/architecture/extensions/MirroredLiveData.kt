package com.valdetia.module.architecture.extensions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * MirroredLiveData transform local value to the origin value
 * as you set the value of the _mirror LiveData_, the underline value of the _mirror variable get set as well
 * the same happen when we setValue
 */
class MirroredLiveData<T1, T2>(private val mirror: MutableLiveData<T1>) :
    MediatorLiveData<T2>() {

  /**
   * Set while copying between the two LiveData, so the copy does not echo back and recurse.
   */
  private var skipLoopback = false

  init {
    addSource(mirror) {
      if (skipLoopback.not()) {
        skipLoopback = true
        @Suppress("UNCHECKED_CAST")
        (it as? T2)?.let { mirrored -> setValue(mirrored) }
        skipLoopback = false
      }
    }
  }

  override fun setValue(value: T2) {
    super.setValue(value)
    // Skipped when this call came from the mirror observer.
    if (skipLoopback.not()) {
      skipLoopback = true
      @Suppress("UNCHECKED_CAST")
      mirror.value = value as? T1
      skipLoopback = false
    }
  }
}
