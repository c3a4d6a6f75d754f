package com.valdetia.useraccount.presentation.presenter.ratingdetails

import com.valdetia.common.presentation.text.UiString

/**
 * Events the rating details screen sends to its view model.
 */
sealed interface RatingDetailsEvent {
    data class DismissUserMessage(val userMessage: UiString) : RatingDetailsEvent

    data object Refresh : RatingDetailsEvent
}
