/*
 * ViewModel that holds the ticket-creation form as LiveData and submits it through
 * TicketingRepository. Setter methods fill in the sub-category, order id, customer reference, lock
 * flag, remaining-length text and optional image. submit reads those values at call time, posts
 * Loading, then posts the repository result to submitResponseLiveData. loadingLiveData is derived
 * from that result.
 */
package com.dorridex.bikerapp.presentation.ticketing.create

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.TicketSubCategory
import com.dorridex.bikerapp.data.repository.TicketingRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.ByteArrayOutputStream

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@HiltViewModel
class CreateTicketViewModel @Inject constructor(private val ticketingRepository: TicketingRepository) :
    BaseViewModel2() {

    private val submitResponseData =
        MutableLiveData<Resource<BaseResponse<Unit>, com.dorridex.bikerapp.data.exception.Error>>()
    val submitResponseLiveData: LiveData<Resource<BaseResponse<Unit>, com.dorridex.bikerapp.data.exception.Error>>
        get() = submitResponseData

    /**
     * Because LoadingStateMapper returns true only for Resource.Loading, this turns false as soon
     * as the repository result replaces Loading, whether it succeeded or failed.
     */
    val loadingLiveData: LiveData<Boolean> = submitResponseLiveData.map(LoadingStateMapper()::apply)

    private val ticketData: MutableLiveData<TicketSubCategory> = MutableLiveData()
    val ticketLiveData: LiveData<TicketSubCategory> get() = ticketData

    val remainOfLength = MutableLiveData<String>()
    private val orderIdData: MutableLiveData<Long?> = MutableLiveData()
    val orderIdLiveData: LiveData<Long?> get() = orderIdData
    private val customerRefIdData: MutableLiveData<String?> = MutableLiveData()
    val customerRefIdLiveData: LiveData<String?> get() = customerRefIdData
    private val orderLockedLiveData = MutableLiveData(false)
    val isOrderLockedLiveData: LiveData<Boolean> get() = orderLockedLiveData
    private val imageData: MutableLiveData<Bitmap?> = MutableLiveData()
    val imageLiveData: LiveData<Bitmap?> get() = imageData

    fun setRemainOfLength(text: String) {
        remainOfLength.value = text
    }

    fun setTicketSubCategory(ticket: TicketSubCategory) {
        ticketData.value = ticket
    }

    /**
     * If no sub-category was set, an empty casetitleId is sent rather than failing. The returned
     * Job lets the caller cancel or await the submission.
     */
    fun submit(description: String): Job = viewModelScope.launch {
        // The image is encoded before Loading is posted, so loadingLiveData turns true only after
        // compression finishes.
        val imageMultiPart = toImagePart(imageLiveData.value)
        // launch loading state
        submitResponseData.value = Resource.Loading
        val response = ticketingRepository.createTicket(
            ticketLiveData.value?.casetitleId.orEmpty(),
            description,
            orderIdLiveData.value,
            customerRefIdLiveData.value,
            imageMultiPart
        )
        // launch response state
        submitResponseData.value = response
    }

    fun setLockStatus(isLock: Boolean = false) {
        orderLockedLiveData.value = isLock
    }

    fun clearImage() {
        imageData.value = null
    }

    fun setCustomerRefId(customerRefId: String?) {
        customerRefIdData.value = customerRefId
    }

    fun setImage(bitmap: Bitmap?) {
        imageData.value = bitmap
    }

    fun setOrderId(orderId: Long) {
        orderIdData.value = orderId
    }

    /**
     * Encodes the bitmap as JPEG at quality 90 into a multipart part called "file", named
     * Ticket_<current millis>.jpg. It returns null when there is no image or when any exception is
     * thrown, and submit then sends no image.
     */
    private fun toImagePart(imageBitmap: Bitmap?): MultipartBody.Part? {
        if (imageBitmap == null) return null
        return try {
            val bytes = ByteArrayOutputStream()
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)

            val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), bytes.toByteArray())

            MultipartBody.Part.createFormData(
                "file",
                "Ticket_${TimeUtil.getCurrentMillis()}.jpg",
                requestBody
            )
        } catch (e: Exception) {
            null
        }
    }

}
