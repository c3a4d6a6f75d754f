/*
 * Loads the current tickets for an optional order into observable state and relays navigation
 * requests to the screen. A call to loadTickets starts a coroutine that first publishes Loading
 * and then the repository's result, so observers of tickets always see a loading state before each
 * new result. Navigation targets go through a separate event holder.
 */
package com.valdetia.bikerapp.presentation.ticketing.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.data.model.response.TicketsResponse
import com.valdetia.bikerapp.data.repository.TicketingRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject


class InboxViewModel : BaseViewModel() {

    private val mutableTickets: MutableLiveData<com.valdetia.bikerapp.data.Resource<TicketsResponse, com.valdetia.bikerapp.data.exception.Error?>> =
        MutableLiveData()

    private val repository: TicketingRepository by inject()

    val tickets: LiveData<com.valdetia.bikerapp.data.Resource<TicketsResponse, com.valdetia.bikerapp.data.exception.Error?>> = mutableTickets

    private val mutableNavigationEvent: SingleLiveEvent<NavDirections> = SingleLiveEvent()

    val navigationEvent: SingleLiveEvent<NavDirections> = mutableNavigationEvent


    /**
     * Each call starts a new coroutine in viewModelScope, and nothing cancels an earlier one. The
     * returned Job lets a caller cancel or await it. A null orderId is passed to the repository
     * unchanged.
     */
    fun loadTickets(orderId: Long?): Job = viewModelScope.launch {
        mutableTickets.value = com.valdetia.bikerapp.data.Resource.Loading
        // The value is set only after getCurrentTickets returns, so an error comes back as a
        // Resource from the repository rather than as a thrown exception.
        mutableTickets.value = repository.getCurrentTickets(orderId)
    }

    fun navigate(directions: NavDirections) {
        mutableNavigationEvent.value = directions
    }

}
