/*
 * Resolves a ViewModelStore on demand: each invoke calls the owner producer and returns that
 * owner's store, so the owner is looked up at the time of use.
 */
package com.valdetia.bikerapp.presentation.orderflow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val `$ownerProducer`: () -> ViewModelStoreOwner) : () -> ViewModelStore {
   override operator fun invoke(): ViewModelStore {
      val owner = this.`$ownerProducer`.invoke() as ViewModelStoreOwner
      return owner.viewModelStore
   }
}
