/*
 * Renders one incentive plan as an elevated card. The plan's phase decides what is shown. PlanCard
 * stacks a phase label, the title, phase-dependent details, a footer and an optional zones button.
 * The footer pairs a details button with a countdown, a reward or a start date, and can wrap both
 * in a two-step intro showcase. The showcase is driven by the caller's map of pending showcase
 * keys. PlanCardPlaceholder reuses the same card shell with a fixed body slot.
 */
package incentive.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.canopas.lib.showcase.IntroShowcase
import com.valdetia.common.presentation.component.countdown.rememberCountDownState
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import com.valdetia.common.presentation.themedColor
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import com.valdetia.showcase.domain.ShowcaseKey
import app.design.component.Button
import app.design.component.ElevatedCard as ValdeTiaElevatedCard
import app.design.component.textButton as ValdeTiaTextButton
import app.incentives.PlanLabels
import app.plan.ui.PlanPeriodState
import app.plan.ui.PlanUiModel
import app.theme.ValdeTiaTheme
import app.theme.secondaryButtonColors
import kotlinx.datetime.Instant

/**
 * Stateless card: every interaction is passed back through callbacks, and showcase visibility
 * comes entirely from shouldShowShowcaseMap and selectedTab.
 */
@Composable
fun PlanCard(
    selectedTab: Int,
    planUiModel: PlanUiModel,
    shouldShowShowcaseMap: Map<ShowcaseKey, Boolean>,
    onShowcaseCompleted: (Set<ShowcaseKey>) -> Unit,
    onMoreDetailsClick: (PlanUiModel) -> Unit,
    onViewZonesOnMapClick: (zoneId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    ValdeTiaElevatedCard(
        modifier = modifier,
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                PlanPhaseLabel(planUiModel.phase)

                Text(
                    text = planUiModel.title,
                    style = ValdeTiaTheme.legacyTypography.titleMedium,
                )

                // Payment history cards skip the details block, so they show no targets and no
                // divider.
                if (planUiModel.phase !is PlanPeriodState.PaymentHistory)
                    PlanAdditionalDetails(planUiModel)

                PlanCardFooter(
                    selectedTab = selectedTab,
                    planUiModel = planUiModel,
                    shouldShowShowcaseMap = shouldShowShowcaseMap,
                    onShowcaseCompleted = onShowcaseCompleted,
                    onMoreDetailsClick = onMoreDetailsClick,
                )

                if (planUiModel.hasZone) {
                    // The button appears whenever hasZone is true, but a click only reaches
                    // onViewZonesOnMapClick when zoneId and its value are both non-null; otherwise
                    // the click does nothing.
                    Button(
                        onClick = { planUiModel.zoneId?.value?.let { onViewZonesOnMapClick(it) } },
                        Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.secondaryButtonColors(),
                        content = PlanCardComposables.viewZonesButtonSlot
                    )
                }
            }
        }
    )
}


@Composable
private fun PlanAdditionalDetails(planUiModel: PlanUiModel) {
    // The plan period is shown only before the plan starts.
    if (planUiModel.phase is PlanPeriodState.Upcoming) {
        PlanPhase(planUiModel.formattedPeriod)
    }

    // Upcoming plans with a non-empty description get it rendered from HTML, so markup in the text
    // is interpreted rather than shown literally.
    if (!planUiModel.description.isNullOrEmpty() && planUiModel.phase is PlanPeriodState.Upcoming)
        PlanDescription(planUiModel.description)

    // A null or empty target list draws no progress indicators, but the divider below is still
    // drawn.
    if (planUiModel.targets.isNullOrEmpty().not()) {
        // One indicator is drawn per target, in list order, keyed by target id. Tooltips are
        // omitted when the matching reward hint is null.
        planUiModel.targets?.forEach { target ->
            TargetProgressIndicator(
                key = target.id,
                currentProgress = target.currentValue,
                totalProgress = target.totalValue,
                progressbarTooltip = target.currentRewardHint?.content(),
                endViewTooltip = target.totalRewardHint?.content(),
                endViewHint = target.typeHint.content(),
                badgesColors = target.customerColors.map { it.themedColor },
                steps = target.steps,
                progressForeground = getTargetActiveColor(target)
            )
        }

    }
    // Separates the details block from the footer.
    HorizontalDivider()
}

@Composable
private fun PlanPhase(
    label: UiString,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(PlanLabels.label_plan_time) + ":",
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
            color = ValdeTiaTheme.colorScheme.textSecondary
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = label.content(),
            style = ValdeTiaTheme.legacyTypography.bodyMedium
        )
    }
}

@Composable
private fun PlanDescription(
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(PlanLabels.label_plan_description) + ":",
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
            color = ValdeTiaTheme.colorScheme.textSecondary
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = AnnotatedString.fromHtml(description),
            style = ValdeTiaTheme.legacyTypography.bodyMedium
        )
    }
}

@Composable
private fun PlanCardFooter(
    selectedTab: Int,
    planUiModel: PlanUiModel,
    shouldShowShowcaseMap: Map<ShowcaseKey, Boolean>,
    onShowcaseCompleted: (Set<ShowcaseKey>) -> Unit,
    onMoreDetailsClick: (PlanUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tab-level showcase keys; while any of these is still pending, the details showcase is held
    // back.
    val showcaseScopesSet = setOf(
        ShowcaseKey.IncentiveOngoingTab,
        ShowcaseKey.IncentiveHistoryTab,
    )
    // Keys for the two footer showcase steps. All of them are reported as completed together when
    // the showcase finishes.
    val showcaseDetailsScopesSet = setOf(
        ShowcaseKey.IncentiveDetails,
        ShowcaseKey.IncentiveTimer,
    )

    // The details showcase only runs on the first tab, once the tab showcases are done
    val shouldShowShowcase = selectedTab == 0
            && showcaseScopesSet.none { shouldShowShowcaseMap.getOrDefault(it, false) == true }
            && showcaseDetailsScopesSet.any { shouldShowShowcaseMap.getOrDefault(it, false) == true }

    // Worked example: selectedTab 0 with map {IncentiveOngoingTab=false, IncentiveDetails=true}
    // shows the showcase. Adding IncentiveHistoryTab=true suppresses it. Keys missing from the map
    // count as false.
    IntroShowcase(
        showIntroShowCase = shouldShowShowcase,
        onShowCaseCompleted = { onShowcaseCompleted(showcaseDetailsScopesSet) },
        dismissOnClickOutside = true,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
        ) {
            // Showcase step 0 targets the details button. Step 1 targets the timer and exists only
            // for ongoing plans.
            ValdeTiaTextButton(
                onClick = { onMoreDetailsClick(planUiModel) },
                modifier = Modifier.introShowCaseTarget(
                    0,
                    valdeTiaShowcaseStyle(),
                    PlanCardComposables.detailsShowcaseSlot
                ),
                contentPadding = PaddingValues(vertical = 8.dp, horizontal = 4.dp),
                content = {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = "Plan details",
                        modifier = Modifier.size(18.dp),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(
                            if (planUiModel.phase == PlanPeriodState.Ongoing)
                                PlanLabels.label_plan_card_description
                            else
                                PlanLabels.label_plan_card_details
                        ),
                        style = ValdeTiaTheme.legacyTypography.bodyMedium
                    )
                }
            )

            // The weighted spacer takes the leftover width, pushing the timer, reward or start
            // date to the row's end.
            Spacer(modifier = Modifier.weight(1F))

            when (planUiModel.phase) {
                // The showcase modifier goes to the timer. If the timer renders nothing, the
                // step-1 target is never placed.
                PlanPeriodState.Ongoing -> PlanCardCountDownTimer(
                    planUiModel.endTime,
                    Modifier.introShowCaseTarget(
                        1,
                        valdeTiaShowcaseStyle(),
                        PlanCardComposables.timerShowcaseSlot
                    )
                )

                is PlanPeriodState.PaymentHistory -> PlanReward(planUiModel.totalCurrentReward)

                // Upcoming plans show their formatted start time, inserted into the start-plan
                // label.
                PlanPeriodState.Upcoming -> Text(
                    text = stringResource(PlanLabels.label_start_plan_from, planUiModel.formattedStartTime.content()),
                    style = ValdeTiaTheme.legacyTypography.bodyMedium,
                    color = ValdeTiaTheme.colorScheme.textSecondary
                )

            }
        }
    }
}

@Composable
private fun PlanCardCountDownTimer(
    endTime: Instant,
    modifier: Modifier = Modifier
) {
    // Despite its name, this holds a kotlin.time.Duration, not a millisecond count. The countdown
    // state recomposes as it ticks toward endTime.
    val remainingMillis by rememberCountDownState(endTime)
    // A zero or negative remainder renders nothing, so an expired plan shows an empty slot rather
    // than a zero timer.
    if (remainingMillis > kotlin.time.Duration.ZERO)
        Duration(
            duration = remainingMillis,
            modifier = modifier
        )
}

@Composable
fun PlanCardPlaceholder(modifier: Modifier = Modifier) {

    // The placeholder card takes only a modifier and renders the fixed body slot, with no plan
    // data.
    ValdeTiaElevatedCard(modifier = modifier, content = PlanCardComposables.planCardBodySlot)
}
