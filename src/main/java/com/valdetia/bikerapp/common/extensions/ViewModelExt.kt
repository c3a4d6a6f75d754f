/*
 * Runs an API call in viewModelScope and publishes Loading to the given LiveData first, then the
 * call's Resource result.
 */
package com.valdetia.bikerapp.common.extensions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.data.Resource
import kotlinx.coroutines.launch

fun <T> ViewModel.launchApiWith(
    liveData: MutableLiveData<Resource<T>>,
    body: suspend () -> Resource<T>,
) = viewModelScope.launch {
    liveData.setLiveValue(Resource.Loading)
    liveData.setLiveValue(body())
}
