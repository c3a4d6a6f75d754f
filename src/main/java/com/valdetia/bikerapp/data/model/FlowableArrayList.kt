/*
 * An ArrayList that reports its own changes. Each mutating override calls the parent method and
 * then selfEmit, which offers the list itself to a conflated channel that flow() reads. The emit
 * flag lets replace and removeIf make several mutations while selfEmit does nothing, then turn it
 * back on and emit at the end. The channel always carries the same instance, so a collector sees
 * the list's current contents rather than a snapshot of each step.
 */
package com.valdetia.bikerapp.data.model

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class FlowableArrayList<T : Flowable<T>> : ArrayList<T>(), Flowable<FlowableArrayList<T>> {
  /**
   * Conflated means only the latest undelivered offer is kept, so a burst of changes is delivered
   * to a collector as one.
   */
  private val channel = Channel<FlowableArrayList<T>>(Channel.CONFLATED)
  private var emit = true
  private val flowSource: Flow<FlowableArrayList<T>> = channel.receiveAsFlow()

  fun replace(index: Int, element: T) {
    emit = false
    removeAt(index)
    add(index, element)
    emit = true
    selfEmit()
  }

  override fun flow(): Flow<FlowableArrayList<T>> = flowSource
  override val size: Int
    get() = super.size

  override fun contains(element: T): Boolean {
    return super.contains(element)
  }

  override fun indexOf(element: T): Int {
    return super.indexOf(element)
  }

  override fun lastIndexOf(element: T): Int {
    return super.lastIndexOf(element)
  }

  override fun add(element: T): Boolean {
    val b = super.add(element)
    selfEmit()
    return b
  }

  override fun remove(element: T): Boolean {
    val b = super.remove(element)
    selfEmit()
    return b
  }

  override fun removeAt(index: Int): T {
    val t = super.removeAt(index)
    selfEmit()
    return t as T
  }

  override fun add(index: Int, element: T) {
    super.add(index, element)
    selfEmit()
  }

  override fun addAll(index: Int, elements: Collection<T>): Boolean {
    val b = super.addAll(index, elements)
    selfEmit()
    return b
  }

  override fun addAll(elements: Collection<T>): Boolean {
    val b = super.addAll(elements)
    selfEmit()
    return b
  }

  override fun clear() {
    super.clear()
    selfEmit()
  }

  override fun removeAll(elements: Collection<T>): Boolean {
    val b = super.removeAll(elements)
    selfEmit()
    return b
  }

  fun removeIf(predicate: (T) -> Boolean): Boolean {
    // Matching indices are collected before any removal; for [a,b,c,d] with matches at 1 and 3
    // this gives [1,3], which is then removed as 3 and then 1.
    val pos = mapIndexed { index, _ -> index }
    val rems = pos.filter {
      predicate(this[it])
    }
    emit = false
    // remove from the end so the remaining indices stay valid
    rems.asReversed().forEach {
      this.removeAt(it)
    }
    emit = true
    this.selfEmit()
    val b = rems.isNotEmpty()
    if (b) this.selfEmit()
    return b
  }

  /**
   * offer does not suspend; with a conflated channel it replaces any value still waiting to be
   * received.
   */
  override fun selfEmit() {
    if (emit) channel.offer(this)
  }
}
