/*
 * Rating actions on the chat screen: choosing a new rate, or submitting a rate with an optional
 * comment for a chat.
 */
package com.valdetia.support.chat.presentation.screen

import app.chat.model.ChatInfo

sealed interface RatingAction : ChatScreenAction {
    data class UpdateRating(
        val comment: String?,
        val info: ChatInfo,
        val rate: Int,
    ) : RatingAction

    data class SelectNewRate(val newRate: Int) : RatingAction
}
