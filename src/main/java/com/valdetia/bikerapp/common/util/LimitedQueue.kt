package com.valdetia.bikerapp.common.util

import java.util.concurrent.LinkedBlockingQueue

/**
 * Queue that keeps at most [maxSize] elements, dropping the oldest ones when full.
 */
class LimitedQueue<T>(private val maxSize: Int): LinkedBlockingQueue<T>() {
    override val size: Int
        get() = super.size

    /**
     * put goes through add, so it evicts instead of blocking.
     */
    override fun put(item: T) {
        this.add(element = item)
    }


    override fun add(element: T): Boolean {
        // Evicts the oldest items first: with maxSize 3 and 3 items held, adding one drops the
        // head.
        while (size >= maxSize) poll()
        return super.add(element)
    }


    override fun addAll(elements: Collection<T>): Boolean {
        var isAdded = false
        elements.forEach {
            isAdded = isAdded or add(element = it)
        }
        return isAdded
    }
}
