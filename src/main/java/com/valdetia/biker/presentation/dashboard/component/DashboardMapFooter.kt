/*
 * Lays out the dashboard map's bottom overlay as a full-width row with a left and a right column.
 * The left column can host an intro showcase around the self-declaration button, followed by one
 * of two action buttons chosen by a flag. The right column holds a fading my-location button and,
 * only when a state object is passed, a fab whose look and click handling both depend on whether
 * an active destination is set. Taps leave either through the caller's callbacks or as
 * DashboardAction values given to eventSink. The composable keeps no state of its own and reads
 * everything from its parameters.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.canopas.lib.showcase.IntroShowcase
import com.canopas.lib.showcase.IntroShowcaseScope
import com.valdetia.biker.presentation.dashboard.DashboardAction
import com.valdetia.biker.presentation.dashboard.FenvoLioEvent
import com.valdetia.biker.presentation.dashboard.MustOfflineHint
import com.valdetia.common.presentation.component.MyLocationButton
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import fenvolio.model.FenvoLioState
import com.valdetia.fenvolio.presentation.presenter.fab.DesiredFabStatusEnum
import fenvolio.fab.toFabInfo
import com.valdetia.fenvolio.presentation.screen.FenvoLioFab
import expiration.ExpirationChoice
import com.valdetia.selfdeclaration.presentation.component.SelfDeclarationFabButton

@Composable
fun DashboardMapFooter(
    isMyLocationVisible: Boolean,
    useOfferOptions: Boolean,
    isSelfDeclarationShowcaseEnabled: Boolean,
    showIntroShowcase: Boolean,
    fenvoLioState: FenvoLioState?,
    isMyLocationEnabled: Boolean,
    isOffline: Boolean,
    eventSink: (DashboardAction) -> Unit,
    onMyLocationClick: () -> Unit,
    onFenvoLioClick: () -> Unit,
    onTroubleshootClick: () -> Unit,
    onOfferOptionsClick: () -> Unit,
    onSelfDeclarationClick: () -> Unit,
    onTimerExpired: () -> Unit,
    selfDeclarationState: ExpirationChoice,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the two columns to opposite edges, and Bottom alignment keeps their
    // lowest buttons level even when the columns differ in height.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = androidx.compose.ui.Alignment.Bottom
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // When showIntroShowcase is false the self-declaration button is not composed at all.
            // When it is true, the button is always composed, but the showcase overlay only
            // appears while the showcase flag is on and isOffline is false.
            if (showIntroShowcase) {
                IntroShowcase(
                    showIntroShowCase = isSelfDeclarationShowcaseEnabled && !isOffline,
                    onShowCaseCompleted = { sendMyLocationClick(eventSink = eventSink) },
                    dismissOnClickOutside = true,
                    content = {
                        IntroShowcaseContent(
                            selfDeclarationState = selfDeclarationState,
                            onSelfDeclarationClick = onSelfDeclarationClick,
                            onTimerExpired = onTimerExpired,
                            introShowcaseScope = this
                        )
                    }
                )
            }

            Spacer(modifier = Modifier.size(16.dp))

            // Exactly one of the two buttons is shown, so the left column always ends with an
            // action button below the spacer.
            if (useOfferOptions) {
                OfferOptionsButton(onOfferOptionsClick)
            } else {
                TroubleshootButton(onTroubleshootClick)
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.End
        ) {
            AnimatedVisibility(
                visible = isMyLocationVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                MyLocationButton(
                    onClick = onMyLocationClick,
                    enabled = isMyLocationEnabled
                )
            }

            // A null state skips the whole block, spacer included, so no gap is left under the
            // location button.
            fenvoLioState?.let {
                Spacer(modifier = Modifier.size(16.dp))

                // The same null check on activeDestination decides the click path in
                // handleFenvoLioClick, so the fab's look and its behavior stay in step.
                val desiredFabInfo =
                    if (fenvoLioState.activeDestination == null) {
                        DesiredFabStatusEnum.DestinationNotSelected.toFabInfo()
                    } else {
                        DesiredFabStatusEnum.DestinationSelected.toFabInfo()
                    }

                FenvoLioFab(
                    buttonInfo = desiredFabInfo,
                    onClick = {
                        handleFenvoLioClick(
                            fenvoLioState = fenvoLioState,
                            isMyLocationVisible = isMyLocationVisible,
                            eventSink = eventSink,
                            onFenvoLioClick = onFenvoLioClick
                        )
                    },
                    isLoading = fenvoLioState.isLoading
                )
            }
        }
    }
}

private fun sendMyLocationClick(eventSink: (DashboardAction) -> Unit) {
    eventSink.invoke(DashboardAction.ClickOnSelfDeclarationShowcase)
}

@Composable
private fun IntroShowcaseContent(
    selfDeclarationState: ExpirationChoice,
    onSelfDeclarationClick: () -> Unit,
    onTimerExpired: () -> Unit,
    introShowcaseScope: IntroShowcaseScope
) {
    SelfDeclarationFabButton(
        buttonState = selfDeclarationState,
        onClick = onSelfDeclarationClick,
        onTimerExpired = onTimerExpired,
        modifier = with(introShowcaseScope) {
            // Marks the button as showcase target index 0 inside the scope that IntroShowcase
            // provides; the modifier only works within that scope, hence the with block.
            Modifier.introShowCaseTarget(
                0,
                valdeTiaShowcaseStyle(),
                DashboardMapFooterSingletonsKt.introShowCaseTargetLambda
            )
        }
    )
}

// Without an active destination, either reports the hint or opens destination selection;
// with one, reports the desired destination event.
private fun handleFenvoLioClick(
    fenvoLioState: FenvoLioState,
    isMyLocationVisible: Boolean,
    eventSink: (DashboardAction) -> Unit,
    onFenvoLioClick: () -> Unit
) {
    if (fenvoLioState.activeDestination == null) {
        // Trace with no destination: a visible location button gives MustOfflineHint(true) and
        // nothing more, while a hidden one gives MustOfflineHint(false) followed by
        // onFenvoLioClick.
        if (isMyLocationVisible) {
            eventSink.invoke(MustOfflineHint(true))
        } else {
            eventSink.invoke(MustOfflineHint(false))
            // The hint event is sent before the callback runs, so the dashboard sees the hint
            // state before destination selection is triggered.
            onFenvoLioClick()
        }
    } else {
        eventSink.invoke(FenvoLioEvent)
    }
}
