/*
 * Combines the rating-details request state with remote config, which stays null until fetched,
 * and a list of messages waiting to be shown.
 */
package com.valdetia.useraccount.presentation.presenter.ratingdetails

import com.valdetia.common.presentation.text.UiString
import app.config.feature2.RatingDetailsConfig

data class RatingDetailsUiState(
    val bikerRatingDetailsState: RatingDetailsState = RatingDetailsState.Loading,
    val ratingDetailsConfig: RatingDetailsConfig? = null,
    val userMessages: List<UiString> = emptyList(),
)
