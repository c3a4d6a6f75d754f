/*
 * Holds one target step: a Float value and its reward hint.
 */
package app.plan.ui

import com.valdetia.common.presentation.text.UiString

data class TargetStepUiModel (
    val value: Float,
    val rewardHint: UiString
        )
