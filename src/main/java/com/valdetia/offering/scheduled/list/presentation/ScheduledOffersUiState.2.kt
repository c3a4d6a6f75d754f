package com.valdetia.offering.scheduled.list.presentation

import androidx.paging.PagingData
import app.model3.Id
import com.valdetia.common.presentation.UiMessage
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.offering.scheduled.list.presentation.model.ScheduledOffersTab
import date.filter.ui.DateFilterUiModel

/**
 * Defaults give the first empty state. Every tab starts with a count of 0, so looking up any tab's
 * count never misses, and each list starts as empty paging data.
 */
internal data class ScheduledOffersUiState(
    val tabs: Map<ScheduledOffersTab, Int> = ScheduledOffersTab.entries.associateWith { 0 },
    val selectedTab: ScheduledOffersTab = ScheduledOffersTab.AVAILABLE,
    val availableOffers: PagingData<Any> = PagingData.empty(),
    val reservedOffers: PagingData<Any> = PagingData.empty(),
    val reservedFilterItems: PagingData<Any> = PagingData.empty(),
    val selectedReservedFilter: DateFilterUiModel? = null,
    val selectedOfferId: Id? = null,
    val acceptedMitaFenId: Id? = null,
    val userMessages: List<UiMessage> = emptyList(),
    val isLoading: Boolean = false,
    val offerAcceptCountdownUiMode: OfferAcceptCountdownUiMode = OfferAcceptCountdownUiMode.Disabled,
    val offeringAcceptButtonMode: OfferingAcceptButtonMode = OfferingAcceptButtonMode.LongPress,
)
