/*
 * Renders a card with the details of one selected plan, taken from a PlanUiModel.
 * DetailsOfSelectedPlan wraps a padded column in an outlined card. That column holds an optional
 * state header and then the additional details: the plan period, an optional description, the
 * total payment and a progress indicator for each target. The plan's phase decides which parts
 * appear. The header is skipped while the plan is Ongoing, and both the header reward and the
 * target list appear only for PaymentHistory.
 */
package incentive.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.plan.ui.PlanPeriodState
import app.plan.ui.PlanUiModel
import app.theme.AppTheme

import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.text.content
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.themedColor

@Composable
fun DetailsOfSelectedPlan(planUiModel: PlanUiModel, modifier: Modifier = Modifier)
{
	OutlinedCard(
		modifier = modifier
	) {
		Column(
			modifier = Modifier
				.padding(horizontal = 12.dp, vertical = 20.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// The state header is not shown while the plan is ongoing
			if (planUiModel.phase !is PlanPeriodState.Ongoing) {
				DetailsStateHeader(planUiModel, Modifier.fillMaxWidth())
			}
			// The spacer is added even when the header is skipped, so the details always start
			// 16dp below the card's inner padding.
			Spacer(
				modifier = Modifier.height(16.dp)
			)
			PlanAdditionalDetails(planUiModel)
		}
	}
}

/**
 * The value has 4dp of top padding on top of the column's 8dp spacing, so 12dp separates it from
 * its bold label.
 */
@Composable
private fun DetailsPlanRow(label: String, value: String, modifier: Modifier = Modifier) {
	
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(8.dp),
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = label,
			style = AppTheme.legacyTypography.bodyMedium.copy(
				fontWeight = FontWeight.Bold
			),
		)
		Text(
			text = value,
			modifier = Modifier.padding(top = 4.dp),
			style = AppTheme.legacyTypography.bodyMedium,
		)
	}
}

/**
 * The amount is formatted through a string resource that takes totalReward as its argument, and
 * maxLines = 1 keeps it on a single line.
 */
@Composable
fun DetailsPlanTotalReward(totalReward: String, modifier: Modifier = Modifier) {
	
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(8.dp),
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = stringResource(app.incentives.PlanLabels.label_details_total_payment),
			style = AppTheme.legacyTypography.bodyMedium.copy(
				fontWeight = FontWeight.Bold
			),
		)
		Text(
			text = stringResource(StringRes2.label_toman_arg, totalReward),
			modifier = Modifier.fillMaxWidth(),
			maxLines = 1,
			style = AppTheme.legacyTypography.bodyMedium,
		)
	}
}

@Composable
private fun DetailsStateHeader(
	planUiModel: PlanUiModel,
	modifier: Modifier = Modifier,
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(4.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		PlanPhaseLabel(planUiModel.phase)
		// The weighted spacer takes all leftover width, which pushes the reward to the row's end
		// while the phase label stays at the start.
		Spacer(modifier = Modifier.weight(weight = 1f))
		if (planUiModel.phase is PlanPeriodState.PaymentHistory) {
			PlanReward(planUiModel.totalCurrentReward)
		}
	}
}

@Composable
private fun PlanAdditionalDetails(planUiModel: PlanUiModel)
{
	Column(
		verticalArrangement = Arrangement.spacedBy(16.dp),
		horizontalAlignment = Alignment.Start
	)
	{
		// The column spaces rows by 16dp, and each later row adds its own 16dp of top padding, so
		// they sit 32dp apart.
		DetailsPlanRow(
			stringResource(app.incentives.PlanLabels.label_plan_time),
			planUiModel.formattedPeriod.content()
		)
		
		// A description that is empty or only whitespace drops the whole row.
		if (planUiModel.description.isNotBlank()) {
			DetailsPlanRow(
				label = stringResource(app.incentives.PlanLabels.label_plan_description),
				value = planUiModel.description,
				modifier = Modifier.padding(top = 16.dp)
			)
		}
		
		DetailsPlanTotalReward(
			planUiModel.totalReward,
			modifier = Modifier
				.padding(
					top = 16.dp
				)
		)
		
		// Targets are drawn only when the list is non-null, non-empty and the phase is
		// PaymentHistory. Otherwise this section draws nothing.
		planUiModel.targets?.let { targetList ->
			
			if (!targetList.isNullOrEmpty() && planUiModel.phase is PlanPeriodState.PaymentHistory) {
				// Each indicator's key is the target id value followed by "details", and its
				// foreground colour comes from getTargetActiveColor for that target.
				targetList.forEach { target ->
					TargetProgressIndicator(
						key = target.id.value + "details",
						currentProgress = target.currentValue,
						totalProgress = target.totalValue,
						modifier = Modifier
							.padding(vertical = 16.dp),
						endViewTooltip = target.totalRewardHint?.content(),
						endViewHint = target.typeHint.content(),
						badgesColors = target.customerColors.map {
							// Each customer colour is resolved to its themed colour before it is
							// used as a badge colour.
							it.themedColor
						},
						steps = target.steps,
						progressForeground = getTargetActiveColor(target)
					)
				}
			}
		}
	}
}
