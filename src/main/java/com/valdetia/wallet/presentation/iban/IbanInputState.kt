package com.valdetia.wallet.presentation.iban

/**
 * Represents the state of IBAN input UI.
 */
sealed interface IbanInputState {
    /**
     * Data class requesting user input for an IBAN value.
     *
     * @property initialInputValue Pre-filled IBAN value
     * @property isInputValueValid Validation state of the input field
     */
    data class Prompt(
        val initialInputValue: String,
        val isInputValueValid: Boolean = true,
    ) : IbanInputState

    /**
     * Hidden state where no input UI is displayed.
     */
    data object Hidden : IbanInputState

    /**
     * An operation is currently in progress.
     */
    data object InProgress : IbanInputState
}
