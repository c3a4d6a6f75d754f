/*
 * Drives a screen with two paged offer lists, available and reserved, plus a count for each tab,
 * all held in a single UI state that the base class exposes. At start-up it reads two feature
 * flags into the state and launches one collector per list; each collector pages offers through
 * the paging library, maps them to UI models and keeps the tab count current. User actions arrive
 * through the event sink: selecting a tab, reserving, accepting, refreshing or setting a date
 * filter either update the state directly or call a use case and then invalidate the affected
 * lists so they reload. Failures become user messages queued in the state until the screen removes
 * them.
 */
package com.valdetia.offering.scheduled.list.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.offering.common.domain.usecase.ReserveMitaFenUseCase
import com.valdetia.offering.common.domain.usecase.StartMitaFenUseCase
import com.valdetia.offering.scheduled.list.presentation.model.ScheduledOffersTab
import date.filter.ui.DateFilterMapper
import date.filter.ui.DateFilterUiModel
import featureflags.FeatureRegistry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.Id
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.offer.ui.MitaFenMapper
import scheduledoffers.GetAvailableOfferCountUseCase
import scheduledoffers.GetAvailableOffersUseCase
import scheduledoffers.GetReservedOfferCountUseCase
import scheduledoffers.GetReservedOffersUseCase
import scheduledoffers.InvalidateReservedOffersUseCase
import scheduledoffers.InvalidateScheduledOffersUseCase

@HiltViewModel
class ScheduledOffersViewModel @Inject constructor(
    private val getAvailableOffersUseCase: GetAvailableOffersUseCase,
    private val getReservedOffersUseCase: GetReservedOffersUseCase,
    private val invalidateScheduledOffers: InvalidateScheduledOffersUseCase,
    private val invalidateReservedOffersUseCase: InvalidateReservedOffersUseCase,
    private val getAvailableOfferCount: GetAvailableOfferCountUseCase,
    private val getReservedOfferCount: GetReservedOfferCountUseCase,
    private val reserveOfferUseCase: ReserveMitaFenUseCase,
    private val startMitaFenUseCase: StartMitaFenUseCase,
    private val offerUiModelMapper: MitaFenMapper,
    private val offerDateFilterUiModelMapper: DateFilterMapper,
) :
    BaseViewModel<ScheduledOffersUiState>(ScheduledOffersUiState()) {

    /**
     * Flags are read once here, so a flag changed later takes effect only when a new view model is
     * created.
     */
    init {
        _uiState.update {
            it.copy(
                offerAcceptCountdownUiMode = FeatureRegistry.read(OfferAcceptCountdownUiMode.feature),
                offeringAcceptButtonMode = FeatureRegistry.read(OfferingAcceptButtonMode.feature)
            )
        }
        // The two lists run in separate coroutines because each start function suspends for as
        // long as its flows are collected.
        apiCallScope.launch {
            startReceivingAvailableOffers()
        }
        apiCallScope.launch {
            startReceivingReservedOffers()
        }
    }

    val eventSink: (ScheduledOffersEvent) -> Unit = { handleEvent(it) }

    private fun handleEvent(event: ScheduledOffersEvent) {
        when (event) {
            is ScheduledOffersEvent.TabSelected -> {
                _uiState.update { it.copy(selectedTab = event.tab) }
                // Invalidating the newly selected tab's source makes its list reload each time the
                // user switches to it.
                apiCallScope.launch {
                    when (event.tab) {
                        ScheduledOffersTab.AVAILABLE -> invalidateScheduledOffers()
                        ScheduledOffersTab.RESERVED -> invalidateReservedOffersUseCase()
                    }
                }
            }

            is ScheduledOffersEvent.Reserve -> {
                apiCallScope.launch {
                    reserve(event.id)
                }
            }

            is ScheduledOffersEvent.Accept -> {
                apiCallScope.launch {
                    accept(event.id)
                }
            }

            is ScheduledOffersEvent.RemoveMessage -> removeMessage(event.message)
            is ScheduledOffersEvent.SetDateFilter -> {
                // Only the reserved tab keeps a filter; see setDateFilter.
                viewModelScope.launch {
                    setDateFilter(event.filter)
                }
            }

            // Both lists are invalidated so that pull-to-refresh reloads whichever tab the user
            // returns to.
            ScheduledOffersEvent.Refresh -> {
                invalidateScheduledOffers()
                invalidateReservedOffersUseCase()
            }
        }
    }

    private fun removeMessage(message: UiString) {
        _uiState.update { state ->
            val messages = state.userMessages
            // filterNot drops every equal entry, so if the same message was queued twice, one
            // removal clears both.
            state.copy(userMessages = messages.filterNot { it == message })
        }
    }

    suspend fun accept(id: Id) {
        // selectedOfferId marks which row shows progress while the call runs; every path below
        // sets it back to null.
        _uiState.update { it.copy(selectedOfferId = id, isLoading = true) }
        try {
            startMitaFenUseCase(id)
            invalidateReservedOffersUseCase()
            // A started offer no longer counts as reserved
            _uiState.update {
                // getValue requires a RESERVED entry in tabs. The count is lowered locally, for
                // example from 5 to 4, so the badge changes at once; the next value from the
                // reserved count flow replaces it.
                it.copy(
                    tabs = it.tabs + (ScheduledOffersTab.RESERVED to it.tabs.getValue(
                        ScheduledOffersTab.RESERVED
                    ) - 1),
                    selectedOfferId = null,
                    acceptedMitaFenId = id,
                    isLoading = false,
                )
            }
        } catch (e: ApiCallError) {
            // Only ApiCallError is caught here, so any other exception propagates to the scope
            // that launched this call.
            addMessage(e.resolveMessage())
            _uiState.update { it.copy(selectedOfferId = null, isLoading = false) }
        }
    }

    fun addMessage(message: UiString) {
        _uiState.update { state ->
            val messages = state.userMessages
            state.copy(userMessages = messages + message)
        }
    }

    suspend fun reserve(id: Id) {
        _uiState.update { it.copy(selectedOfferId = id, isLoading = true) }
        try {
            // The reservation must succeed before either list is invalidated; on failure both
            // lists stay as they were.
            reserveOfferUseCase(id)
            invalidateScheduledOffers()
            invalidateReservedOffersUseCase()
            // A reserved offer leaves the available tab
            _uiState.update {
                // AVAILABLE is lowered by one, for example from 12 to 11, until the available
                // count flow emits again, and the screen moves to the reserved tab where the new
                // reservation appears.
                it.copy(
                    tabs = it.tabs + (ScheduledOffersTab.AVAILABLE to it.tabs.getValue(
                        ScheduledOffersTab.AVAILABLE
                    ) - 1),
                    selectedTab = ScheduledOffersTab.RESERVED,
                    selectedOfferId = null,
                    isLoading = false,
                )
            }
        } catch (e: ApiCallError) {
            addMessage(e.resolveMessage())
            _uiState.update { it.copy(selectedOfferId = null, isLoading = false) }
        }
    }

    /**
     * This override turns errors reported through the base class into the same queued message used
     * elsewhere, and clears the loading flag.
     */
    override fun handleApiCallError(error: ApiCallError) {
        addMessage(error.resolveMessage())
        _uiState.update { it.copy(isLoading = false) }
    }

    /**
     * A filter chosen while the available tab is selected is ignored and the state is returned
     * unchanged.
     */
    fun setDateFilter(dateFilter: DateFilterUiModel) {
        _uiState.update { state ->
            when (state.selectedTab) {
                ScheduledOffersTab.RESERVED -> state.copy(selectedReservedFilter = dateFilter)
                else -> state
            }
        }
    }

    /**
     * coroutineScope does not return until both child collectors end, so the caller's coroutine
     * stays busy for as long as the lists are observed.
     */
    suspend fun startReceivingAvailableOffers() = coroutineScope {
        // isLoading stays true until the first page of data arrives in the collector below.
        _uiState.update { it.copy(isLoading = true) }
        launch {
            // Each page and the first load hold 20 items; a new page is requested when the list is
            // one item from its end. The factory builds a new source after every invalidation.
            val pagingSource = (
                Pager(
                    PagingConfig(
                        pageSize = PAGE_SIZE,
                        prefetchDistance = 1,
                        enablePlaceholders = false,
                        initialLoadSize = PAGE_SIZE
                    ),
                    pagingSourceFactory = { getAvailableOffersUseCase() }
                )
                    .flow
            )
                .distinctUntilChanged()
                .map { pagingData -> pagingData.map { offerUiModelMapper.toMitaFenUiModel(it) } }
                .cachedIn(apiCallScope)
            // Each PagingData emission replaces the whole list in the state; cachedIn keeps the
            // mapped pages in apiCallScope so they are not loaded again when the flow is collected
            // again.
            pagingSource.collect { data ->
                _uiState.update { it.copy(availableOffers = data, isLoading = false) }
            }
        }
        launch {
            // Each emitted count overwrites any local adjustment made by reserve.
            getAvailableOfferCount().collect { count ->
                _uiState.update { it.copy(tabs = it.tabs + (ScheduledOffersTab.AVAILABLE to count)) }
            }
        }
    }

    suspend fun startReceivingReservedOffers() {
        coroutineScope {
            _uiState.update { it.copy(isLoading = true) }
            launch {
                val pagingSource = (
                    Pager(
                        PagingConfig(
                            pageSize = PAGE_SIZE,
                            prefetchDistance = 1,
                            enablePlaceholders = false,
                            initialLoadSize = PAGE_SIZE
                        ),
                        pagingSourceFactory = { getReservedOffersUseCase() }
                    )
                        .flow
                )
                    .distinctUntilChanged()
                    .map { pagingData -> pagingData.map { offerUiModelMapper.toMitaFenUiModel(it) } }
                    .cachedIn(apiCallScope)
                // The filter items are produced from the same PagingData as the list, so they
                // always line up page by page with the reserved offers shown.
                pagingSource.collect { data ->
                    val filterItems =
                        data.map { offerDateFilterUiModelMapper.toDateFilterUiModel(it) }
                    _uiState.update {
                        it.copy(
                            reservedOffers = data,
                            reservedFilterItems = filterItems,
                            isLoading = false
                        )
                    }
                }
            }
            launch {
                // Each emitted count overwrites any local adjustment made by accept.
                getReservedOfferCount().collect { count ->
                    _uiState.update { it.copy(tabs = it.tabs + (ScheduledOffersTab.RESERVED to count)) }
                }
            }
        }
    }

    companion object {
        /**
         * Used as both the page size and the initial load size, so the first load brings a single
         * page.
         */
        private const val PAGE_SIZE = 20
    }
}
