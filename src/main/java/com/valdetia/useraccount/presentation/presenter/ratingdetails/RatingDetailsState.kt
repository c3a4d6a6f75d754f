/*
 * Models the rating-details request as loading, loaded or failed; a failure carries the text to
 * show, and Loaded may hold null details.
 */
package com.valdetia.useraccount.presentation.presenter.ratingdetails

import com.valdetia.common.presentation.text.UiString
import app.sample2.BikerRatingDetails

sealed interface RatingDetailsState {
    data object Loading : RatingDetailsState
    data class Loaded(
        val bikerRatingDetails: BikerRatingDetails?
    ) : RatingDetailsState

    data class Error(
        val userMessage: UiString
    ) : RatingDetailsState
}
