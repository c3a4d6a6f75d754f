/*
 * Immutable display state for one target, holding its steps plus current and total Float values;
 * either reward hint may be null.
 */
package app.plan.ui

import app.model3.Id
import app.model3.RemoteColor
import com.valdetia.common.presentation.text.UiString

data class TargetUiModel(
    val id: Id,
    val typeHint: UiString,
    val customerColors: List<RemoteColor>,
    val steps: List<TargetStepUiModel>,
    val currentValue: Float,
    val totalValue: Float,
    val currentRewardHint: UiString?,
    val totalRewardHint: UiString?
)
