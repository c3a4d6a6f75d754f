/*
 * Lets a type publish itself as a Flow and trigger its own emissions.
 */
package com.dorridex.bikerapp.data.model

import kotlinx.coroutines.flow.Flow

interface Flowable<T : Flowable<T>> {
    fun flow(): Flow<T>
    fun selfEmit()
}
