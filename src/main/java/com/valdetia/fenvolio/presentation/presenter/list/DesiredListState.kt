package com.valdetia.fenvolio.presentation.presenter.list

import com.valdetia.common.presentation.text.UiString
import com.valdetia.fenvolio.presentation.screen.component.ButtonState

/**
 * ui state for desired list screen
 *
 * @property desiredDestinations list of saved destination item
 * @property userMessages list of user message
 * @property isAddModeActive state of add button
 * @property isDeleteModeActive state of delete button
 * @property currentItemInProcess current item in process
 * @property shouldShowAddButtonLoading condition of showing add button loading
 * @property isDestinationSelected condition of selected destination
 * @constructor Create empty Desired list state
 */
data class DesiredListState(
    val desiredDestinations: List<DesiredListAction> = emptyList(),
    val userMessages: List<UiString> = emptyList(),
    val isAddModeActive: Boolean = false,
    val isDeleteModeActive: Boolean = false,
    val currentItemInProcess: DesiredListAction? = null,
    val shouldShowAddButtonLoading: Boolean = false,
    val isDestinationSelected: Boolean = false,
    val shouldShowCountLimitationError: Boolean = false,
)

/**
 * button state of add destination, full when there is at most one item
 *
 * @return button state
 */
fun DesiredListState.toButtonState(): ButtonState =
    if (desiredDestinations.isEmpty() || desiredDestinations.size == 1) {
        /**
         * Zero or one saved item keeps the full-width button, e.g. size 0 or 1 gives FULL.
         */
        ButtonState.FULL
    } else {
        // Two or more items, e.g. size 2, shrink the button to just its icon.
        ButtonState.JUST_ICON
    }

/**
 * get list of desired destination beside of add destination
 *
 * @return list of desired destination
 */
fun DesiredListState.withoutAddDestination() = desiredDestinations + DesiredListAction.AddDestination

/**
 * whether add mode is active or add button loading is shown
 *
 * @return true if add mode is active or loading of add button is shown
 */
fun DesiredListState.isAddInProgress() = isAddModeActive || shouldShowAddButtonLoading
