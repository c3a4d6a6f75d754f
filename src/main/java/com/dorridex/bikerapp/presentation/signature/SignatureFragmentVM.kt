/*
 * Backs the signature step of an order, exposing the repository's selected order and note
 * alongside contact name and mobile fields bound from the screen. submitAction fetches the last
 * location, then sends it to the order repository with the signature image, contact fields and
 * action response. Loading and error state are not held here; both are derived from the
 * repository's runningAction, so they reflect whichever action the repository is running.
 */
package com.dorridex.bikerapp.presentation.signature

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.extensions.alwaysActive
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.appLocationNotNull
import com.dorridex.bikerapp.data.model.response.Note
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class SignatureFragmentVM(
    val orderRepository: OrderRepository,
    private val locationRepository: LocationRepository
) : BaseViewModel2() {

    /**
     * A getter rather than a stored value, so each read returns the repository's current
     * selectedOrder object.
     */
    val order: MutableLiveData<Resource<OrderDetail, Error>>
        get() = orderRepository.selectedOrder
    val contactName = MutableLiveData<String>()
    val contactMobile = MutableLiveData<String>()
    val isValid = MutableLiveData<Boolean>()
    var isNextStepLoading: LiveData<Boolean>
    var nextStepError: SingleLiveEvent<Resource.Failure<Error>>
    val note: LiveData<Note> = orderRepository.note.alwaysActive()

    fun submitAction(signatureImage: MultipartBody.Part?, actionResponse: Long?, context: Context) =
        viewModelScope.launch {
            // The location lookup finishes before the next-step request is sent, so the request
            // always carries this location.
            val specifyCommunicate = locationRepository.getLastLocation().appLocationNotNull(context)
            orderRepository.proceedToNextStepWithSignature(
                specifyCommunicate,
                signatureImage,
                contactName.value,
                contactMobile.value,
                actionResponse
            )
        }

    init {
        // A null pair or a null second element maps to false, so loading only shows while the
        // action is in Resource.Loading.
        isNextStepLoading = orderRepository.runningAction.map { it?.second is Resource.Loading }
        val orderResourceLiveData =
            orderRepository.runningAction.map { it?.second }

        // Only failures of the running action are forwarded as next-step errors
        val resultMediatorLiveData = MediatorLiveData<Resource.Failure<Error>>().apply {
            addSource(orderResourceLiveData) {
                // Loading, success and null values are ignored, so the mediator keeps the last
                // failure until a new one arrives.
                if (it is Resource.Failure) value = it
            }
        }
        nextStepError = resultMediatorLiveData.toLiveEvent()
    }
}
