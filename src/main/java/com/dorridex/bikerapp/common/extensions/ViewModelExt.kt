/*
 * Runs an API call in the receiver scope, posting Loading to the LiveData before the call and the
 * call's Resource after it.
 */
package com.dorridex.bikerapp.common.extensions

import androidx.lifecycle.MutableLiveData
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> CoroutineScope.launchApiWith(
        liveData: MutableLiveData<Resource<T, Error>>,
        body: suspend () -> com.dorridex.bikerapp.data.Resource<T, Error>) {
    launch {
        liveData.setPostValue(com.dorridex.bikerapp.data.Resource.Loading)
        // Exceptions thrown by body are not caught here.
        liveData.setPostValue(body())
    }
}
