/*
 * Holds the typed name and its empty flag as Compose state, so any composable reading them
 * recomposes when either changes.
 */
package com.valdetia.fenvolio.presentation.screen

import androidx.compose.runtime.mutableStateOf

class EnterDestinationNameState {
    private val nameState = mutableStateOf("")
    private val nameEmpty = mutableStateOf(false)

    var name: String
        get() = nameState.value
        set(value) {
            nameState.value = value
        }

    var isNameEmpty: Boolean
        get() = nameEmpty.value
        set(value) {
            nameEmpty.value = value
        }

    fun reset() {
        name = ""
        isNameEmpty = false
    }

    /**
     * Only a zero-length name sets the flag; a name made only of spaces counts as entered.
     */
    fun updateNameEmpty() {
        isNameEmpty = name == ""
    }
}
