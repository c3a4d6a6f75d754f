/*
 * Loads the ticket categories for a ride type and exposes them to the UI as a Resource stream.
 * fetchTicketCategories runs on viewModelScope, so its work is cancelled when the ViewModel is
 * cleared. It first posts Loading, then posts whatever the repository returns, whether data or an
 * error.
 */
package com.valdetia.bikerapp.presentation.ticketing.categorylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.common.enums.RideType
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.TicketCategory
import com.valdetia.bikerapp.data.repository.TicketingRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class TicketCategoryViewModel : BaseViewModel() {

    /**
     * The repository is looked up in the global Koin container on first use, so Koin must be
     * started before the first fetch.
     */
    private val ticketingRepository by lazy { GlobalContext.get().get<TicketingRepository>() }

    private val categoriesLiveData: MutableLiveData<Resource<List<TicketCategory>, Error>> = MutableLiveData()

    fun getCategoriesLiveData(): LiveData<Resource<List<TicketCategory>, Error>> = categoriesLiveData

    /**
     * Every call posts Loading before its result. The returned Job lets the caller cancel or await
     * the fetch.
     */
    fun fetchTicketCategories(rideType: RideType): Job = viewModelScope.launch {
        categoriesLiveData.value = Resource.Loading
        categoriesLiveData.value = ticketingRepository.getTicketCategories(rideType)
    }
}
