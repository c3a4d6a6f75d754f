package com.valdetia.offering.ondemand.ui

import androidx.compose.runtime.MutableState
import com.valdetia.common.presentation.layout.lazypager.LazyPagerState
import com.valdetia.map.api.MapState
import delivery.model.TerminalUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Handles click on terminal by passing it to [onTerminalClick] together with the captured state.
 *
 * @param scope Coroutine scope passed to [onTerminalClick].
 * @param pagerState Pager state passed to [onTerminalClick].
 * @param selectedOfferIndex Index of the selected offer.
 * @param mapState Map state passed to [onTerminalClick].
 * @param screenStateHolder Holds screen state.
 */
internal class SecondTerminalClickHandler(
    private val scope: CoroutineScope,
    private val pagerState: LazyPagerState,
    private val selectedOfferIndex: Int,
    private val mapState: MapState,
    private val screenStateHolder: MutableState<DrasaTiaState>,
) : (TerminalUiModel) -> Unit {
    /**
     * Forwards exactly like TerminalClickHandler, so any change to the parameters of
     * onTerminalClick must be made in both classes.
     */
    override operator fun invoke(p1: TerminalUiModel) {
        // The clicked terminal is passed last, after the captured state.
        onTerminalClick(scope, pagerState, selectedOfferIndex, mapState, screenStateHolder, p1)
    }

}
