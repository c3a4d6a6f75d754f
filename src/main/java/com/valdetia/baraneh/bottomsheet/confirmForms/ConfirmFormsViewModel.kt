/*
 * Runs the form submission in viewModelScope and publishes first a loading state, then the final
 * ApiResult, into one LiveData. The loading flag is derived from that same stream.
 */
package com.valdetia.baraneh.bottomsheet.confirmForms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.valdetia.baraneh.repository.FormRepository
import com.valdetia.support.viewmodel.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import pg.ApiResult

class ConfirmFormsViewModel : BaseViewModel() {

    /**
     * Created only on the first submit.
     */
    private val formRepo by lazy { FormRepository() }

    private val submitFormsMutableLiveData = MutableLiveData<ApiResult>()
    val submitFormsLiveData: LiveData<ApiResult> get() = submitFormsMutableLiveData

    /**
     * Emits nothing until the first submit, then true only while the latest result is loading.
     */
    val loading: LiveData<Boolean> = Transformations.map(submitFormsLiveData) { it.isLoading() }

    /**
     * The returned Job lets the caller cancel or await the submission, and the submission is
     * cancelled when the ViewModel is cleared.
     */
    fun submitForms(): Job = viewModelScope.launch {
        submitFormsMutableLiveData.value = ApiResult.loading()
        val result = formRepo.submitForms()
        submitFormsMutableLiveData.value = result
    }
}
