/*
 * Models the login screen as a sealed set of states: phone number entry first, then a static
 * password or one-time password prompt for a validated number, then a logged-in end state. Each
 * state carries user messages, which callers swap through withUserMessages; the data classes
 * return a copy, while UserLoggedIn ignores them.
 */
package com.valdetia.authentication.presentation.presenter

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import app.model3.PhoneNumber
import account.restriction.BlockReason
import com.valdetia.common.presentation.text.UserMessage

sealed interface LoginState {

    val userMessages: List<UserMessage>

    /**
     * The given list replaces the current messages rather than being appended to them.
     */
    fun withUserMessages(userMessages: List<UserMessage>): LoginState

    data class PhoneNumberPrompt(
        val phoneNumberInputText: String = "",
        val loginConfigurationState: LoginConfigurationState = LoginConfigurationState.Loading,
        val canProceed: Boolean = false,
        override val userMessages: List<UserMessage> = emptyList(),
    ) : LoginState {

        override fun withUserMessages(userMessages: List<UserMessage>): LoginState =
            copy(userMessages = userMessages)
    }

    /**
     * Groups the two credential prompts, which share a validated phone number, an optional block
     * reason and a bottom sheet flag.
     */
    sealed interface PromptState : LoginState {
        val phoneNumber: PhoneNumber.ValidPhoneNumber
        val blockReason: BlockReason?
        val isBlockStatusBottomSheetOpen: Boolean

        data class StaticPasswordPrompt(
            override val phoneNumber: PhoneNumber.ValidPhoneNumber,
            val passwordInputText: String = "",
            val isLoginInProgress: Boolean = false,
            override val userMessages: List<UserMessage> = emptyList(),
            override val blockReason: BlockReason? = null,
            override val isBlockStatusBottomSheetOpen: Boolean = false,
        ) : PromptState {

            override fun withUserMessages(
                userMessages: List<UserMessage>,
            ): LoginState = copy(userMessages = userMessages)
        }

        data class OtpPrompt(
            override val phoneNumber: PhoneNumber.ValidPhoneNumber,
            val otpCharacterCount: Int,
            val otpSendingState: OtpSendingState = OtpSendingState.Idle,
            val otpInputState: TextFieldState = TextFieldState(""),
            val isLoginInProgress: Boolean = false,
            override val userMessages: List<UserMessage> = emptyList(),
            override val blockReason: BlockReason? = null,
            override val isBlockStatusBottomSheetOpen: Boolean = false,
        ) : PromptState {

            /**
             * Reads and writes the mutable otpInputState, so copy() shares that one
             * TextFieldState, and text set on one copy is visible in every copy built from it.
             */
            var otpInputText: String
                get() = otpInputState.text.toString()
                set(value) {
                    // Replacing the text also moves the cursor to the end of the new value.
                    otpInputState.setTextAndPlaceCursorAtEnd(value)
                }

            /**
             * Wraps plain text in a fresh TextFieldState; blockReason and
             * isBlockStatusBottomSheetOpen are not parameters here, so they take their defaults of
             * null and false.
             */
            constructor(
                phoneNumber: PhoneNumber.ValidPhoneNumber,
                otpCharacterCount: Int,
                otpSendingState: OtpSendingState = OtpSendingState.Idle,
                otpInputText: String,
                isLoginInProgress: Boolean = false,
                userMessages: List<UserMessage> = emptyList(),
            ) : this(
                phoneNumber = phoneNumber,
                otpCharacterCount = otpCharacterCount,
                otpSendingState = otpSendingState,
                otpInputState = TextFieldState(otpInputText),
                isLoginInProgress = isLoginInProgress,
                userMessages = userMessages,
            )

            override fun withUserMessages(userMessages: List<UserMessage>): LoginState =
                copy(userMessages = userMessages)
        }
    }

    data object UserLoggedIn : LoginState {
        override val userMessages: List<UserMessage>
            get() = emptyList()

        /**
         * Messages are dropped and the same object is returned, so userMessages stays empty.
         */
        override fun withUserMessages(userMessages: List<UserMessage>): LoginState = this
    }
}
