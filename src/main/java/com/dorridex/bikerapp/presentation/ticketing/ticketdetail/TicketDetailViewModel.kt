/*
 * Loads the notes of one ticket from TicketingRepository and exposes them as a read-only LiveData
 * stream. Each getTicketNotes call first publishes Resource.Loading and then replaces it with
 * whatever the repository returns, so observers see a loading state before every result.
 */
package com.dorridex.bikerapp.presentation.ticketing.ticketdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.TicketNotesResponse
import com.dorridex.bikerapp.data.repository.TicketingRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TicketDetailViewModel @Inject constructor(
    private val ticketingRepository: TicketingRepository,
) : BaseViewModel2() {

    /**
     * Only this class writes to this holder; the view reads it through ticketNotesListLiveData.
     */
    private val ticketNotesList: MutableLiveData<Resource<TicketNotesResponse, Error>> =
        MutableLiveData()
    val ticketNotesListLiveData: LiveData<Resource<TicketNotesResponse, Error>>
        get() = ticketNotesList

    fun getTicketNotes(ticketId: String) = viewModelScope.launch {
        ticketNotesList.value = Resource.Loading
        ticketNotesList.value = ticketingRepository.getTicketNotes(ticketId)
    }
}
