/*
 * Maps a Resource to true only while it is Loading; null and every other state give false.
 */
package com.dorridex.bikerapp.presentation.ticketing.create

import androidx.arch.core.util.Function

import com.dorridex.bikerapp.data.Resource

internal class LoadingStateMapper : Function<Resource<*, *>?, Boolean> {
    override fun apply(input: Resource<*, *>?): Boolean = input is Resource.Loading
}
