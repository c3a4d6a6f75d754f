/*
 * Loads the edit-profile menu from the biker repository once, when the view model is created, and
 * exposes the result as a SingleLiveEvent for the fragment to observe.
 */
package com.dorridex.bikerapp.presentation.editProfile

import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.EditProfileList
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.presentation.BaseViewModel
import com.valdetia.support.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel @Inject constructor(private val repository: BikerRepository) :
    BaseViewModel() {

    init {
        fetchEditProfile()
    }

    val editProfileLiveData: SingleLiveEvent<Resource<EditProfileList, Error>> = SingleLiveEvent()

    private fun fetchEditProfile() {
        // The request runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it returns.
        viewModelScope.launch {
            repository.getEditMenu().let {
                // Every result is posted, so a failure ends the fragment's loading as well.
                if (it is Resource.Success) {
                    it.data as EditProfileList?
                }
                // postValue is used so delivery happens on the main thread, whichever thread the
                // coroutine resumes on.
                editProfileLiveData.postValue(it)
            }
        }
    }
}
