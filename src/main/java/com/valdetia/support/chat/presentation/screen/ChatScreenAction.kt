/*
 * Lists every action the chat screen can send; because the interface is sealed, a when expression
 * over it can cover all cases without an else branch.
 */
package com.valdetia.support.chat.presentation.screen

import com.valdetia.common.presentation.text.UiString

/**
 * All possible actions inside chat screen
 */
sealed interface ChatScreenAction {
    data class UserMessageShown(val message: UiString) : ChatScreenAction
    data class SendFixedTextResponse(
        val value: String,
        val persianValue: String,
    ) : ChatScreenAction {
        companion object {
            /**
             * One shared Start action pairs the value "start" with its Persian text, and JvmStatic
             * gives Java callers a static getter for it.
             */
            @JvmStatic
            val Start = SendFixedTextResponse("start", persianValue = "شروع")
        }
    }

    data object CheckPermissions : ChatScreenAction
    data object ObserveChatMessages : ChatScreenAction
    data object RetryLastRequest : ChatScreenAction
    data object RestartChat : ChatScreenAction
}
