/*
 * Keeps only the newest maxSize elements: add, put and addAll all route through add, which polls
 * the oldest elements off the head until there is room.
 */
package com.dorridex.bikerapp.common.util

import java.util.concurrent.LinkedBlockingQueue

class LimitedQueue<T>(private val maxSize: Int) : LinkedBlockingQueue<T>() {
    override val size: Int
        get() = super.size

    override fun add(element: T): Boolean {
        while (size >= maxSize) {
            poll()
        }
        return super.add(element)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        var modified = false
        for (e in elements) if (add(e)) modified = true
        return modified
    }

    override fun put(e: T) {
        add(e)
    }
}
