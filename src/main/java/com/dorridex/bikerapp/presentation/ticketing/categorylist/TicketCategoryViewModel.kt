/*
 * Loads ticket categories for a ride type from the repository inside viewModelScope and publishes
 * the outcome through LiveData. Each fetch sets Loading first and then the repository's Resource,
 * so observers get two updates per call.
 */
package com.dorridex.bikerapp.presentation.ticketing.categorylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.enums.RideType
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.TicketCategory
import com.dorridex.bikerapp.data.repository.TicketingRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class TicketCategoryViewModel @Inject constructor(
    private val repository: TicketingRepository
) : BaseViewModel2() {

    private val resultLiveData = MutableLiveData<Resource<List<TicketCategory>, Error>>()

    fun fetchTicketCategories(rideType: RideType): Job = viewModelScope.launch {
        resultLiveData.value = Resource.Loading
        // Suspends until the repository answers; viewModelScope resumes on the main thread, where
        // setting value is allowed.
        val resource = repository.getTicketCategories(rideType)
        resultLiveData.value = resource
    }

    /**
     * Read-only view of resultLiveData, so only this class can post results.
     */
    val ticketsLiveData: LiveData<Resource<List<TicketCategory>, Error>>
        get() = resultLiveData
}
