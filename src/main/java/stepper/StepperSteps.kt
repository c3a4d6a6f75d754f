package stepper

import com.dorridex.bikerapp.common.extensions.format
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveStep
import com.valdetia.bikerapp.R
import steps.Step
import steps.StepText
import java.util.Locale

/**
 * Turns an incentive plan's steps into SnappStepper's steps on a 0..100 track: each step sits at
 * its ride target's share of the last target, its award above it ([awardContainer] takes the amount)
 * and its target below; the bar is filled up to the rides done.
 */
class StepperSteps(private val awardContainer: String) {

    fun normalizeStepsForStepper(incentive: IncentiveEntity): List<Step> {
        val lastTarget = incentive.steps.maxOfOrNull { it.stepValue } ?: return emptyList()
        if (lastTarget <= 0) return emptyList()
        val rides = incentive.totalRides
        var activeFound = false
        val steps: MutableList<Step> = incentive.steps.sortedBy { it.stepValue }.map { incentiveStep ->
            val position = incentiveStep.stepValue * MAX_PROGRESS / lastTarget
            val award = StepText(
                awardContainer.format(incentiveStep.action.valueInt.toLong().format(Locale.getDefault())),
                R.color.gray05
            )
            val target = StepText(incentiveStep.stepValue.toString(), R.color.gray05)
            when {
                incentiveStep.status == IncentiveStep.STATUS_DONE || rides >= incentiveStep.stepValue ->
                    Step.CompletedStep(position, R.drawable.ic_check_circle_36dp, award.copy(color = R.color.green), target)
                !activeFound -> {
                    activeFound = true
                    Step.ActiveStep(position, R.drawable.shape_incentive_bullet_blue, award, target)
                }
                else -> Step.PendingStep(position, R.drawable.shape_incentive_bullet_gray, award, target)
            }
        }.toMutableList()
        steps.add(Step.FinalStep(rides.coerceIn(0, lastTarget) * MAX_PROGRESS / lastTarget))
        return steps
    }

    private companion object {
        /** SnappStepper's default maxProgress. */
        const val MAX_PROGRESS = 100f
    }
}
