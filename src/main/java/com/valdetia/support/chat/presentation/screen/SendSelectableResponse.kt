/*
 * Chat screen action that sends a chosen response value, with its persianValue, for a chat.
 */
package com.valdetia.support.chat.presentation.screen

import app.chat.model.ChatInfo

data class SendSelectableResponse(
    val info: ChatInfo,
    val value: String,
    val persianValue: String,
) : ChatScreenAction
