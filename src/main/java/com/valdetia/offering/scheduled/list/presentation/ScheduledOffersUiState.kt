package com.valdetia.offering.scheduled.list.presentation

import androidx.paging.PagingData
import androidx.paging.filter
import app.date.DateTimeFormats
import app.format.formatDate
import app.model3.Id
import app.model3.IdParser
import app.offer.ui.MitaFenUiModel

/**
 * returns PagingData that contains reserved filtered orders by the chosen date
 */
internal fun ScheduledOffersUiState.reservedOffersWithDateFilter(): PagingData<MitaFenUiModel> {
    // With no chosen date, the paging data is returned unfiltered.
    return if (selectedReservedFilter != null) {
        reservedOffers.filter { listItem ->
            listItem.dateFilter() == selectedReservedFilter.date
        }
    } else {
        reservedOffers
    }
}

/**
 * Offers scheduled on the same day share one Id, which is compared against the selected filter's
 * date.
 */
internal fun MitaFenUiModel.dateFilter(): Id = IdParser.parse(
    this.scheduledInstant.formatDate(DateTimeFormats.instance.compactDateFormat),
)
