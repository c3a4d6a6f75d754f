/*
 * Lets a model publish itself as a Flow: properties built with flowableDelegate call selfEmit on
 * real changes, which sends the object into the channel that flow() exposes.
 */
package com.dorridex.bikerapp.data.model

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

open class FlowableImpl<T : Flowable<T>> : Flowable<T> {
    /**
     * Conflated capacity keeps only the newest value, so a burst of changes reaches a slow
     * collector as one emission.
     */
    private val channel = Channel<T>(Channel.CONFLATED)
    /**
     * consumeAsFlow allows just one collector.
     */
    private val flow = channel.consumeAsFlow()

    fun <FieldType> flowableDelegate(initialValue: FieldType): ReadWriteProperty<Any?, FieldType> {
        return Delegates.observable(initialValue) { _, old: FieldType, new: FieldType ->
            if (old != new) selfEmit()
        }
    }

    override fun flow(): Flow<T> = flow

    override fun selfEmit() {
        @Suppress("UNCHECKED_CAST")
        channel.trySend(this as T)
    }
}
