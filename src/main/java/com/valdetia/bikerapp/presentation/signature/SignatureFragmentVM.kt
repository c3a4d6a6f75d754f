/*
 * Holds the signature screen's form state and sends a submission to the order repository. The
 * layout fills recipientName and noteText, and the fragment sets signedState. submitAction
 * combines these with the last known location and the signature part into one repository call.
 * Order progress and the note come straight from the repository.
 */
package com.valdetia.bikerapp.presentation.signature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.common.extensions.keepActive
import com.valdetia.bikerapp.data.model.request.getAppLocation
import com.valdetia.bikerapp.data.model.response.Note
import com.valdetia.bikerapp.data.repository.LocationRepository
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import org.koin.core.inject

class SignatureFragmentVM : BaseViewModel() {
    private val orderRepository: OrderRepository by inject()
    private val locationRepository: LocationRepository by inject()
    val recipientName: MutableLiveData<String> = MutableLiveData()
    /**
     * This is assigned only in init and is true while the repository's running action is the
     * signature action.
     */
    var runningAction: LiveData<Boolean>
        private set
    val signedState: MutableLiveData<Boolean> = MutableLiveData()
    val noteText: MutableLiveData<String> = MutableLiveData()
    /**
     * keepActive is applied to the repository's own LiveData, and the fragment reads its value
     * directly instead of observing it.
     */
    val noteLiveData: LiveData<Note> = orderRepository.note.apply { keepActive() }
    fun submitAction(signatureImage: MultipartBody.Part?, actionResponse: Long?) =
        viewModelScope.launch {
            orderRepository.proceedToNextStepWithSignature(
                locationRepository.lastLocation.getAppLocation(),
                signatureImage,
                noteText.value,
                recipientName.value,
                actionResponse = actionResponse
            )
        }

    /**
     * The repository's ongoingOrder is exposed unchanged, and the fragment observes it to decide
     * when to leave.
     */
    val ongoingOrder2
        get() = orderRepository.ongoingOrder

    init {
        runningAction = orderRepository.runningAction.map { it == RunningAction.fromSignatureAction }
    }
}
