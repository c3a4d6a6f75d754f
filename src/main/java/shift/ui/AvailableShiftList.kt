/*
 * Shows the available-shift area in a form chosen by the state's type: ten placeholder rows while
 * loading, an empty-state message, an error card whose retry calls onRetryClick, or the loaded
 * list. When loaded, an optional row of days heads the list and one offer card follows for each
 * available shift. Clicks on days, cards and retry go straight to the caller's lambdas, and no
 * state is kept here.
 */
package shift.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.EmptyPlaceholder
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.shift.presentation.ShiftAreaState
import com.valdetia.shift.presentation.ShiftStrings
import com.valdetia.shift.presentation.model.ShiftStep
import app.core.constants.ShiftDay
import app.core.constants.ShiftUiModel as ShiftOffer
import com.valdetia.shift.presentation.component.ShiftDayList

@Composable
fun AvailableShiftList(
    state: ShiftAreaState,
    onShowShiftDetailsClick: (ShiftOffer) -> Unit,
    onShiftDayClick: (ShiftDay) -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Empty and Failed branches do not use the caller's modifier, and the Empty placeholder
    // fills all the space it is given instead.
    when (state) {
        is ShiftAreaState.Loading ->
            LazyColumn(modifier = modifier) {
                addLoadingPlaceholders()
            }

        is ShiftAreaState.Empty ->
            EmptyPlaceholder(
                text = stringResource(ShiftStrings.label_does_not_exist_shift),
                modifier = Modifier.fillMaxSize(),
            )

        is ShiftAreaState.Failed -> ErrorMessageCard(onRetryClick)
        is ShiftAreaState.Loaded ->
            LazyColumn(modifier = modifier.padding(8.dp).fillMaxHeight()) {
                // Loaded adds 8dp padding and full height on top of the caller's modifier. The day
                // row and the cards are items of this one column, so they scroll together.
                addShiftContent(
                    state,
                    onShiftDayClick,
                    onShowShiftDetailsClick,
                )
            }
    }
}

// Ten placeholder cards are shown while the shifts are loading.
private fun LazyListScope.addLoadingPlaceholders() {
    items(10) { ShiftItemPlaceHolder() }
}

private fun LazyListScope.addShiftContent(
    state: ShiftAreaState.Loaded,
    onShiftDayClick: (ShiftDay) -> Unit,
    onShowShiftDetailsClick: (ShiftOffer) -> Unit,
) {
    // If shiftDaysList is null, no day row is added and the cards start at the top. A non-null
    // empty list still adds the row item.
    state.shiftDaysList?.let {
        item {
            ShiftDayList(
                days = it,
                onDayClick = onShiftDayClick,
                modifier = Modifier.padding(horizontal = 8.dp),
            )
        }
    }

    // Every card here is enabled (it overlaps no reserved shift) and gets the AVAILABLE step. The click lambda captures its
    // own offer, so details open for the tapped card.
    items(
        items = state.availableShiftList,
    ) { availableShift ->
        ShiftOfferCard(
            offer = availableShift,
            enabled = true,
            shiftStep = ShiftStep.AVAILABLE,
            onShowDetailsClick = { onShowShiftDetailsClick(availableShift) },
        )
    }
}
