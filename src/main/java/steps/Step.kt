package steps

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** A label drawn by the stepper: its text and the colour resource it is drawn in. */
data class StepText(val value: String, @ColorRes val color: Int)

/**
 * A point on SnappStepper's track at [step] (0..maxProgress). Only a step with a [stepDrawable] is
 * drawn, with its texts around it; the last [FinalStep] is how far the bar is filled.
 */
sealed class Step(
    val step: Float,
    @DrawableRes val stepDrawable: Int?,
    val topText: StepText?,
    val centerText: StepText?,
    val bottomText: StepText?,
    val isDashedToNextStep: Boolean,
) {
    /** A step already reached. */
    class CompletedStep(step: Float, stepDrawable: Int?, topText: StepText?, bottomText: StepText?) :
        Step(step, stepDrawable, topText, null, bottomText, false)

    /** The step being worked towards: its connector to the next step is dashed. */
    class ActiveStep(step: Float, stepDrawable: Int?, topText: StepText?, bottomText: StepText?) :
        Step(step, stepDrawable, topText, null, bottomText, true)

    /** A step after the active one, dashed to the next. */
    class PendingStep(step: Float, stepDrawable: Int?, topText: StepText?, bottomText: StepText?) :
        Step(step, stepDrawable, topText, null, bottomText, true)

    /** The progress reached so far: no icon, it fills the bar up to [step]. */
    class FinalStep(step: Float) : Step(step, null, null, null, null, false)
}
