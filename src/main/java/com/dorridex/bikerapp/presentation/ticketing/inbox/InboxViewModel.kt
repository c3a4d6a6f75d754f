/*
 * Holds the inbox ticket-list state and the navigation requests for the ticketing screens.
 * getTickets publishes Loading and then the repository's result into one LiveData. navigate pushes
 * directions that the pager fragment observes and follows.
 */
package com.dorridex.bikerapp.presentation.ticketing.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.TicketsResponse
import com.dorridex.bikerapp.data.repository.TicketingRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.support.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InboxViewModel @Inject constructor(
    private val ticketingRepository: TicketingRepository
) : BaseViewModel2() {

    private val mutableInboxListLiveData =
        MutableLiveData<Resource<TicketsResponse, Error>>()
    /**
     * Observers get a read-only view, so only this class can change the list state.
     */
    val inboxListLiveData: LiveData<Resource<TicketsResponse, Error>>
        = mutableInboxListLiveData

    private val navigateLiveData = SingleLiveEvent<NavDirections>()

    fun getNavigateLiveData(): SingleLiveEvent<NavDirections> = navigateLiveData

    fun navigate(action: NavDirections) {
        navigateLiveData.value = action
    }

    fun getTickets(
        orderId: Long? = null
    ) = viewModelScope.launch {
        // Loading is set before the suspending call so observers can show progress until the
        // result replaces it.
        mutableInboxListLiveData.value = Resource.Loading
        mutableInboxListLiveData.value =
            ticketingRepository.getCurrentTickets(orderId = orderId)
    }

}
