/*
 * Maps a duty-change resource to true only while it is Resource.Loading; a null input or any other
 * state gives false.
 */
package com.dorridex.bikerapp.presentation.main

import androidx.arch.core.util.Function

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error

class LoadingStateMapper internal constructor() : Function<Resource<Unit, Error>, Boolean> {

    override fun apply(input: Resource<Unit, Error>?): Boolean =
            input is Resource.Loading
}
