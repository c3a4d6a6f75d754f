/*
 * Loads the notes of a single ticket through the injected TicketingRepository. It exposes each
 * state as read-only LiveData, which TicketDetailFragment observes.
 */
package com.valdetia.bikerapp.presentation.ticketing.ticketdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.TicketNotesResponse
import com.valdetia.bikerapp.data.repository.TicketingRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject

class TicketDetailViewModel : BaseViewModel() {

    private val repository by inject<TicketingRepository>()

    private val ticketNotesLiveData = MutableLiveData<Resource<TicketNotesResponse, Error>>()
    val ticketNotes: LiveData<Resource<TicketNotesResponse, Error>> get() = ticketNotesLiveData

    /**
     * Each call starts a new coroutine in viewModelScope, and the returned Job lets the caller
     * cancel it.
     */
    fun fetchTicketNotes(ticketId: String): Job =
        viewModelScope.launch {
            // Loading is emitted before the repository call suspends, so the observer can show
            // placeholders first. The repository's Success or Failure result then replaces it.
            ticketNotesLiveData.value = Resource.Loading
            ticketNotesLiveData.value = repository.getTicketNotes(ticketId)
        }
}
