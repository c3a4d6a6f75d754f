/*
 * Wraps an ArrayList so that each overridden mutation sends the whole list to a conflated channel,
 * which is exposed as a Flow. Collectors receive only the latest list reference, not individual
 * changes. removeIf and replace turn off per-step emission while they run several mutations and
 * then emit afterwards. Methods that are not overridden, such as set, do not emit.
 */
package com.dorridex.bikerapp.data.model

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

class FlowableArrayList<T : Flowable<T>> : ArrayList<T>(), Flowable<FlowableArrayList<T>> {
    /**
     * CONFLATED keeps only the newest value, so trySend does not block, and rapid mutations
     * collapse into one pending emission.
     */
    private val channel = Channel<FlowableArrayList<T>>(Channel.CONFLATED)
    /**
     * consumeAsFlow can be collected only once; a second collector throws.
     */
    private val flow: Flow<FlowableArrayList<T>> = channel.consumeAsFlow()
    override fun flow(): Flow<FlowableArrayList<T>> = flow

    /**
     * Set to false while a compound operation runs, so that its inner add and removeAt calls send
     * nothing.
     */
    private var emit = true

    override fun add(element: T): Boolean {
        return super.add(element).also { selfEmit() }
    }

    override fun add(index: Int, element: T) {
        super.add(index, element).also { selfEmit() }
    }

    override fun remove(element: T): Boolean {
        return super.remove(element).also { selfEmit() }

    }

    override fun removeAt(index: Int): T {
        return super.removeAt(index).also { selfEmit() }
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return super.addAll(elements).also { selfEmit() }
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return super.addAll(index, elements).also { selfEmit() }
    }

    override val size: Int
        get() = super.size

    override fun clear() {
        super.clear().also { selfEmit() }
    }

    override fun selfEmit() {
        if (emit)
            channel.trySend(this)
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        return super.removeAll(elements).also { selfEmit() }
    }

    fun removeIf(predicate: (T) -> Boolean): Boolean {
        val removeIndices = withIndex()
            .filter { (_, value) -> predicate(value) }
            .map { (index, _) -> index }

        // Indices are gathered first and removed in reverse; for indices [1, 3], 3 is removed
        // before 1.
        emit = false
        // Highest index first, so earlier removals don't shift the remaining indices
        removeIndices.asReversed().forEach { index -> removeAt(index) }
        emit = true
        selfEmit()

        return removeIndices.isNotEmpty().also {
            if (it)
                selfEmit()
        }
    }

    /**
     * A removal followed by an add at the same index, sent to collectors as one update rather than
     * two.
     */
    fun replace(index: Int, element: T) {
        emit = false
        removeAt(index)
        add(index, element)
        emit = true
        selfEmit()
    }
}
