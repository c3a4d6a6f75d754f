/*
 * Shows a modal bottom sheet with the selected plan's title, its details and rules, and a support
 * prompt at the bottom. Tapping the close icon plays the sheet's hide animation and then calls
 * onDismiss, but only if the sheet ended up hidden. A swipe or outside tap calls onDismiss
 * directly through onDismissRequest. The support button first reports an analytics event and then
 * calls the caller's handler. It is wrapped in an intro showcase that appears when the map flags
 * IncentiveCallSupport, and finishing the showcase sends that key back through
 * onShowcaseCompleted.
 */
package com.valdetia.incentive.presentation.presenter.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.component.ValdeTiaModalBottomSheet
import app.incentives.PlanLabels
import app.plan.ui.PlanUiModel
import app.theme.ValdeTiaTheme
import com.canopas.lib.showcase.IntroShowcase
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import com.valdetia.showcase.domain.ShowcaseKey
import incentive.presentation.component.DetailsOfSelectedPlan
import incentive.presentation.component.DetailsPlanRules
import kotlinx.coroutines.launch
import analytics.reporting.AnalyticsProvider

// Reports the "calling support" event with the plan's status and id.
private fun reportCallingSupport(planUiModel: PlanUiModel?) {
    AnalyticsProvider.get().reportEvent({ of("incentive", "calling support") }) {
        val status = if (planUiModel != null) {
            // Any non-null plan yields the lowercased class name of its phase, e.g. "ongoing".
            // Only a null plan gives "N/A".
            planUiModel.phase::class.java.simpleName.lowercase()
        } else {
            "N/A"
        }
        putString("status", status)
        // The ?. chain passes null as the id when the plan or its id is null, instead of throwing.
        putString("id", planUiModel?.id?.value)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailsBottomSheetScreen(
    planUiModel: PlanUiModel,
    onDismiss: () -> Unit,
    onCustomerSupportClick: () -> Unit,
    shouldShowShowcaseMap: Map<ShowcaseKey, Boolean>,
    onShowcaseCompleted: (Set<ShowcaseKey>) -> Unit,
    modifier: Modifier = Modifier
) {
    // The scope is tied to this composition. The click callback needs it because hide() is a
    // suspend function and cannot be called from a plain lambda.
    val coroutineScope = rememberCoroutineScope()

    // With skipPartiallyExpanded set to true, the sheet has no half-height state: it opens fully
    // expanded and hides completely.
    val modalBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The empty dragHandle lambda draws no handle. onDismissRequest fires when the user swipes the
    // sheet away or taps the scrim, with no hide animation awaited here.
    ValdeTiaModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = modalBottomSheetState,
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PlanDetailTitle(
                title = planUiModel.title,
                onClose = {
                    coroutineScope.launch { modalBottomSheetState.hide() }
                        .invokeOnCompletion {
                            // invokeOnCompletion also runs if hide() is cancelled, for example by
                            // a drag. The visibility check stops onDismiss from firing while the
                            // sheet is still on screen.
                            if (!modalBottomSheetState.isVisible) onDismiss()
                        }
                }
            )

            DetailsOfSelectedPlan(planUiModel = planUiModel)

            DetailsPlanRules(rules = planUiModel.rules)

            // The support click is wrapped so the analytics event is reported before the caller's
            // onCustomerSupportClick runs.
            DetailHaveAnyQuestionFromSupport(
                showcaseMap = shouldShowShowcaseMap,
                eventSink = onShowcaseCompleted,
                onCustomerSupportClick = {
                    reportCallingSupport(planUiModel)
                    onCustomerSupportClick()
                }
            )
        }
    }
}

@Composable
private fun PlanDetailTitle(title: String, onClose: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = ValdeTiaTheme.legacyTypography.titleMedium
        )

        // The weighted spacer takes up all leftover width, which pushes the close button to the
        // right end of the row.
        Spacer(modifier = Modifier.weight(1f))

        IconButton(onClick = onClose) {
            // A null contentDescription leaves the close icon without an accessibility label.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }
    }
}

@Composable
private fun DetailHaveAnyQuestionFromSupport(
    showcaseMap: Map<ShowcaseKey, Boolean>,
    eventSink: (Set<ShowcaseKey>) -> Unit,
    onCustomerSupportClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The showcase shows only when the map holds true for IncentiveCallSupport, and a missing key
    // counts as false. When the showcase completes, the second lambda reports just that one key
    // through eventSink.
    IntroShowcase(
        showcaseMap.getOrDefault(ShowcaseKey.IncentiveCallSupport, false),
        { eventSink(setOf(ShowcaseKey.IncentiveCallSupport)) },
        dismissOnClickOutside = true
    ) {
        // The caller's modifier goes on the card, not on the showcase wrapper around it.
        OutlinedCard(modifier = modifier) {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource(PlanLabels.label_details_have_any_question),
                    style = ValdeTiaTheme.legacyTypography.bodyMedium
                )
                // Target index 0 marks this button as the first showcase target. The trailing
                // lambda supplies the tooltip text drawn beside it.
                TextButton(
                    onClick = onCustomerSupportClick,
                    modifier = Modifier.introShowCaseTarget(
                        0,
                        valdeTiaShowcaseStyle()
                    ) {
                        Text(text = stringResource(PlanLabels.label_support_showcase_desc))
                    }
                ) {
                    Text(
                        stringResource(PlanLabels.label_details_support),
                        style = ValdeTiaTheme.legacyTypography.bodyLarge
                    )
                }
            }
        }
    }
}
