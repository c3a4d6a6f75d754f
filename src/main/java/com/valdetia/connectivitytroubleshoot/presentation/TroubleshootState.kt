/*
 * Models the progress of one troubleshoot check as a closed set of states: not started, loading,
 * passed with a message, or failed with an analytics key, message, hint and an action to run.
 */
package com.valdetia.connectivitytroubleshoot.presentation

import com.valdetia.common.presentation.text.UiString

internal sealed interface TroubleshootState {
    data object InitialState : TroubleshootState {
        /**
         * Each toString override prints the name without the State suffix.
         */
        override fun toString(): String = "Initial"
    }

    data class LoadingState(val timeout: kotlin.time.Duration? = null) : TroubleshootState {
        override fun toString(): String = "Loading(timeout=$timeout)"
    }



    data class OkState(val message: UiString) : TroubleshootState {
        override fun toString(): String = "Ok(message=$message)"
    }

    /**
     * Because action is a lambda, data class equality compares it by reference, so two NotOkState
     * values with equal text but separately created actions differ.
     */
    data class NotOkState(
        val analyticsKey: String,
        val message: UiString,
        val hint: UiString,
        val action: () -> Unit,
    ) : TroubleshootState {
        override fun toString(): String = "NotOk(analyticsKey=$analyticsKey, message=$message, hint=$hint, action=$action)"
    }
}
