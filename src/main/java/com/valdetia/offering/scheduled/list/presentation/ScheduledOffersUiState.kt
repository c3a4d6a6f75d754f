/*
 * Holds the state of the scheduled offers screen and derives the reserved list shown under a
 * chosen date. An offer's date key comes from formatting its scheduled instant with the compact
 * date format and parsing that text as an Id. The reserved list keeps only offers whose key equals
 * the selected filter's filterId.
 */
package com.valdetia.offering.scheduled.list.presentation

import androidx.paging.PagingData
import androidx.paging.filter
import app.date.DateTimeFormats
import format.formatTime
import app.model3.Id
import app.model3.IdParser
import app.offer.ui.MitaFenUiModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.offering.scheduled.list.presentation.model.ScheduledOffersTab
import date.filter.ui.DateFilterUiModel

data class ScheduledOffersUiState(
    val tabs: Map<ScheduledOffersTab, Int> = ScheduledOffersTab.entries.associateWith { 0 },
    val selectedTab: ScheduledOffersTab = ScheduledOffersTab.AVAILABLE,
    val availableOffers: PagingData<MitaFenUiModel> = PagingData.empty(),
    val reservedOffers: PagingData<MitaFenUiModel> = PagingData.empty(),
    val reservedFilterItems: PagingData<DateFilterUiModel> = PagingData.empty(),
    val selectedReservedFilter: DateFilterUiModel? = null,
    val selectedOfferId: Id? = null,
    val acceptedMitaFenId: Id? = null,
    val userMessages: List<UiString> = emptyList(),
    val isLoading: Boolean = false,
    val offerAcceptCountdownUiMode: OfferAcceptCountdownUiMode = OfferAcceptCountdownUiMode.Disabled,
    val offeringAcceptButtonMode: OfferingAcceptButtonMode = OfferingAcceptButtonMode.LongPress,
)

/**
 * returns PagingData that contains reserved filtered orders by the chosen date
 */
internal fun ScheduledOffersUiState.reservedOffersWithDateFilter(): PagingData<MitaFenUiModel> {
    // With no filter selected, the reserved offers pass through unfiltered.
    return if (selectedReservedFilter != null) {
        reservedOffers.filter { listItem ->
            listItem.dateFilter() == selectedReservedFilter.filterId
        }
    } else {
        reservedOffers
    }
}

/**
 * Offers whose instants format to the same compact date text get the same Id and so match the same
 * filter.
 */
internal fun MitaFenUiModel.dateFilter(): Id = IdParser.parseId(
    this.scheduledInstant.formatTime(DateTimeFormats.compactDateFormat),
)
