/*
 * Self-typed contract: an object exposes a Flow of itself and can push itself into it on demand.
 */
package com.valdetia.bikerapp.data.model

import kotlinx.coroutines.flow.Flow

interface Flowable<T : Flowable<T>> {
  fun flow(): Flow<T>
  fun selfEmit()
}
