/*
 * Loads the edit page list from UserRepository in viewModelScope and converts it with toResource.
 * The result goes to a private MutableLiveData, exposed read-only as splashResponse.
 */
package com.valdetia.support.fragments.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.support.repository.UserRepository
import com.valdetia.support.viewmodel.BaseViewModel
import com.valdetia.support.viewmodel.toResource
import kotlinx.coroutines.launch
import support.state.Resource

class SupportSplashFragmentVM : BaseViewModel() {

    private val _splashResponse = MutableLiveData<Resource>()

    fun fetchFormsFromServer() = viewModelScope.launch {
        viewModelScope.launch {
            // Setting value directly needs the main thread, which viewModelScope's main dispatcher
            // provides here.
            UserRepository.getEditPageList().toResource().also { _splashResponse.value = it }
        }
    }

    val splashResponse: LiveData<Resource>
        get() = _splashResponse

}
