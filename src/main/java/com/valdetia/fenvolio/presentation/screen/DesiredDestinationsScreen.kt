/*
 * Shows the desired-destinations screen: a top back button, an animated marker that fills the free
 * height, and a horizontal row of saved destinations with an add button. Screen state comes in as
 * DesiredListState, and user actions go out through eventSink as DesiredListEvent values. Local
 * Compose state holds the item width, the add-button state and width, and whether the name sheet
 * is visible; the first three are recomputed whenever desiredDestinations changes. Naming a
 * destination in the bottom sheet sends a save event that carries the map's current location.
 */
package com.valdetia.fenvolio.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.map.content.MapOverlayState
import app.destination.DestinationStringResources

import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.fenvolio.presentation.presenter.list.DesiredListAction
import com.valdetia.fenvolio.presentation.presenter.list.DesiredListEvent
import com.valdetia.fenvolio.presentation.presenter.list.DesiredListState
import com.valdetia.fenvolio.presentation.presenter.list.isAddInProgress
import com.valdetia.fenvolio.presentation.presenter.list.toButtonState
import com.valdetia.fenvolio.presentation.presenter.list.withoutAddDestination
import com.valdetia.fenvolio.presentation.screen.component.ButtonState
import com.valdetia.fenvolio.presentation.screen.component.FenvoLioAddItem
import com.valdetia.fenvolio.presentation.screen.component.FenvoLioItem
import com.valdetia.fenvolio.presentation.screen.component.TopBackButton
import com.valdetia.fenvolio.presentation.screen.component.MarkerWithAnimation

/**
 * Main Screen
 * */
@Composable
fun DesiredDestinationsScreen(
    uiState: DesiredListState,
    eventSink: (DesiredListEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    mapState: MapOverlayState,
    onBackPress: () -> Unit,
    onOperationDone: () -> Unit,
    modifier: Modifier = Modifier
) {
    // System back follows the same priority as the top button: an add in progress is toggled off
    // first, then delete mode, and only then does the screen call onBackPress.
    BackHandler {
        onBackPressed(uiState, eventSink, onBackPress)
    }
    // The effect is keyed on the flag, so onOperationDone runs again only when the flag changes
    // and is true, not on every recomposition.
    LaunchedEffect(uiState.isDestinationSelected) {
        if (uiState.isDestinationSelected) onOperationDone()
    }

    // The effects below capture this value when they launch.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val listItemWidth = remember { mutableStateOf(200.dp) }
    // Each item gets the screen width divided by the number of entries in withoutAddDestination(),
    // with 200.dp as the floor. For example, on a 400.dp screen, three entries give about 133.dp,
    // which is raised to 200.dp, while one entry gives the full 400.dp.
    LaunchedEffect(uiState.desiredDestinations) {
        listItemWidth.setListItemWidth(
            if (uiState.desiredDestinations.isNotEmpty()) screenWidth / uiState.withoutAddDestination().size
            else 200.dp
        )
        // Ensure width isn't too small
        if (listItemWidth.getListItemWidth() < 200.dp) listItemWidth.setListItemWidth(200.dp)
    }

    // Both values are kept in remembered state so they survive recomposition; they change only
    // when the effect below writes them.
    val addButtonState = remember { mutableStateOf(ButtonState.FULL) }
    val addButtonWidth = remember { mutableStateOf(200.dp) }
    // Update add button state and width when the destinations change
    LaunchedEffect(uiState.desiredDestinations) {
        // This effect shares its key with the width effect and reads listItemWidth as it is when
        // the effect runs.
        addButtonState.setAddButtonState(uiState.toButtonState())
        addButtonWidth.setAddButtonWidth(calculateAddButtonWidth(uiState, screenWidth, listItemWidth.getListItemWidth()))
    }

    // Each message is reported back with UserMessageShown once it has been handed to the snackbar
    // effect.
    ShowingMessageListEffect(uiState.userMessages, snackbarHostState) { eventSink(DesiredListEvent.UserMessageShown(it)) }

    // Only the add button sets this flag to true, and dismissing the sheet clears it.
    val isSheetShown = remember { mutableStateOf(false) }

    // Title sheet
    EnterDestinationNameBottomSheet(
        isVisible = isSheetShown.getBooleanState(),
        onDismissRequest = isSheetShown::resetBooleanState,
        onApproveClick = { destinationName -> emitDestinationSelected(eventSink, mapState, destinationName) },
    )

    // The marker's animation is driven by the map overlay's expanded state, read through property
    // delegation.
    val isLoading by mapState.expanded

    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top button uses the same priority as system back, through onCloseClick.
        TopBackButton(
            onClick = { onCloseClick(uiState, eventSink, onBackPress) },
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        // Marker filling the remaining height
        MarkerWithAnimation(isLoading, Modifier.fillMaxSize().weight(1f))

        // Destinations LazyRow
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The LazyRow receiver is passed explicitly because populateDestinationRow is a plain
            // function, not a LazyListScope extension.
            populateDestinationRow(
                uiState = uiState,
                eventSink = eventSink,
                listItemWidth = listItemWidth,
                addButtonState = addButtonState,
                addButtonWidth = addButtonWidth,
                isSheetShown = isSheetShown,
                lazyListScope = this@LazyRow
            )
        }
    }

    // Error handling
    UsageLimitExceededError(onOperationDone, uiState.shouldShowCountLimitationError)
}

/**
 * Adds one row item per entry, picking the composable by the entry's type. The width and button
 * state are read from the MutableState holders at item composition, so updates from the screen's
 * effects reach the items.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun populateDestinationRow(
    uiState: DesiredListState,
    eventSink: (DesiredListEvent) -> Unit,
    listItemWidth: MutableState<Dp>,
    addButtonState: MutableState<ButtonState>,
    addButtonWidth: MutableState<Dp>,
    isSheetShown: MutableState<Boolean>,
    lazyListScope: LazyListScope
) = with(lazyListScope) {
    // The same list drives both count and indexing, so the index is always within bounds.
    val destinations = uiState.withoutAddDestination()

    items(
        count = destinations.size
    ) { index ->
        when (val item = destinations[index]) {
            is DesiredListAction.SavedDestination -> {
                // A long press toggles delete mode. A tap deletes the item while delete mode is
                // active and otherwise selects it. The loading indicator shows only on the item
                // equal to currentItemInProcess.
                FenvoLioItem(
                    itemName = item.title,
                    isDeleteModeActive = uiState.isDeleteModeActive,
                    modifier = Modifier
                        .width(listItemWidth.getListItemWidth())
                        .animateItem()
                        .combinedClickable(
                            onLongClick = { eventSink(DesiredListEvent.ToggleDeleteModeState) },
                            onClick = {
                                if (uiState.isDeleteModeActive) {
                                    eventSink(DesiredListEvent.DeleteSavedDestination(item))
                                } else {
                                    eventSink(DesiredListEvent.OnDestinationClick(item))
                                }
                            }
                        ),
                    isLoadingVisible = uiState.currentItemInProcess == item
                )
            }

            is DesiredListAction.AddDestination -> {
                // This local shadows the parameter and holds the current Dp value.
                val addButtonWidth = addButtonWidth.getAddButtonWidth()

                // Shrink to the icon's own width when only the icon is shown and the button is narrow
                val dynamicModifierFabMode =
                    if (addButtonState.getAddButtonState() == ButtonState.JUST_ICON && addButtonWidth <= 80.dp) {
                        // For example, with two or more saved destinations the width is 52.dp, so
                        // JUST_ICON wraps to the icon. With one destination the width is at least
                        // 200.dp, so the fixed width is kept.
                        Modifier.wrapContentWidth()
                    } else {
                        Modifier.width(addButtonWidth)
                    }
                // The size animation comes after the width modifier, so switches between wrapped
                // and fixed width animate over 300 ms.
                val finalModifier = dynamicModifierFabMode
                    .animateContentSize(
                        animationSpec = tween(
                            durationMillis = 300,
                            easing = LinearOutSlowInEasing
                        )
                    )

                // This is computed at composition. When the list is empty or add mode is active, a
                // tap opens the name sheet; otherwise the first tap only toggles add mode.
                val isSheetShownOnClickAdd = (uiState.isAddModeActive || uiState.desiredDestinations.isEmpty())
                // The button is disabled while shouldShowAddButtonLoading is true, which blocks
                // repeated taps during a save.
                FenvoLioAddItem(
                    title = stringResource(DestinationStringResources.label_desired_destination_add_new_destination),
                    buttonState = addButtonState.getAddButtonState(),
                    onClick = {
                        if (isSheetShownOnClickAdd)  isSheetShown.setBooleanState(true)
                        else eventSink.invoke(DesiredListEvent.ToggleAddModeState)
                    },
                    modifier = finalModifier,
                    enabled = !uiState.shouldShowAddButtonLoading,
                )
            }
        }
    }
}

/**
 * At most one action runs, chosen in order: an add in progress, then delete mode, then leaving the
 * screen.
 */
private fun onBackPressed(uiState: DesiredListState, eventSink: (DesiredListEvent) -> Unit, onBackPress: () -> Unit) = when {
    uiState.isAddInProgress() -> eventSink.invoke(DesiredListEvent.ToggleAddModeState)
    uiState.isDeleteModeActive -> eventSink.invoke(DesiredListEvent.ToggleDeleteModeState)
    else -> onBackPress.invoke()
}

/**
 * This has the same ordering as onBackPressed, so the top button and system back behave the same.
 */
private fun onCloseClick(uiState: DesiredListState, eventSink: (DesiredListEvent) -> Unit, onBackPress: () -> Unit) = when {
    uiState.isAddInProgress() -> eventSink.invoke(DesiredListEvent.ToggleAddModeState)
    uiState.isDeleteModeActive -> eventSink.invoke(DesiredListEvent.ToggleDeleteModeState)
    else -> onBackPress.invoke()
}

/**
 * The typed name is paired with the map's location at the moment of approval, not at the moment
 * the sheet opened.
 */
private fun emitDestinationSelected(
    eventSink: (DesiredListEvent) -> Unit,
    mapState: MapOverlayState,
    destinationTitle: String
) {
    eventSink.invoke(DesiredListEvent.SaveDestinationWithName(destinationTitle, mapState.currentLocation))
}

/**
 * The width depends on how many destinations are saved. With none, the button spans the screen
 * less 20.dp (360.dp becomes 340.dp). With one, it matches the list item. With more, it is 52.dp,
 * which is under the 80.dp threshold that lets the icon-only state wrap.
 */
private fun calculateAddButtonWidth(uiState: DesiredListState, screenWidth: Dp, listItemWidth: Dp): Dp =
    when {
        uiState.desiredDestinations.isEmpty() -> screenWidth - 20.dp
        uiState.desiredDestinations.size == 1 -> listItemWidth
        else -> 52.dp
    }

private fun MutableState<Dp>.getListItemWidth() = value

private fun MutableState<Dp>.setListItemWidth(value: Dp) = setDpState(value)

private fun MutableState<Dp>.setAddButtonWidth(value: Dp) = setDpState(value)

private fun MutableState<Dp>.getAddButtonWidth() = value

/**
 * Both Dp setters write through here; assigning value invalidates the composables that read it.
 */
private fun MutableState<Dp>.setDpState(value: Dp) {
    this.value = value
}

private fun MutableState<Boolean>.getBooleanState() = value

private fun MutableState<Boolean>.setBooleanState(newValue: Boolean) {
    this.value = newValue
}

/**
 * This is passed as a method reference to the sheet's onDismissRequest.
 */
private fun MutableState<Boolean>.resetBooleanState() { this.value = false }

private fun MutableState<ButtonState>.getAddButtonState(): ButtonState = this.value

private fun MutableState<ButtonState>.setAddButtonState(newValue: ButtonState) {
    this.value = newValue
}
