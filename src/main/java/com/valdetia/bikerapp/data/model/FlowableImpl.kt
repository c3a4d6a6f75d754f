/*
 * Base class for models that publish themselves on change. Properties declared with
 * flowableDelegate call selfEmit only when the new value is unequal to the old one, and selfEmit
 * offers this to a conflated channel that flow() exposes.
 */
package com.valdetia.bikerapp.data.model

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

open class FlowableImpl<T : Flowable<T>>: Flowable<T> {
  private val channel = Channel<T>(Channel.CONFLATED)
  private val flowSource: Flow<T> = channel.receiveAsFlow()

  override fun flow(): Flow<T> = flowSource

  fun <FieldType : Any?>
    flowableDelegate(initialValue: FieldType): ReadWriteProperty<Any?, FieldType> {
    return Delegates.observable(initialValue) { _, old, new ->
      if (old != new) selfEmit()
    }
  }

  override fun selfEmit() {
    channel.offer(this as T)
  }
}
