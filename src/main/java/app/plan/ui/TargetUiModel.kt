package app.plan.ui

import androidx.compose.ui.graphics.Color
import app.model3.Id
import com.valdetia.common.presentation.text.UiString

/**
 * Progress is currentValue against totalValue; either reward hint may be null.
 */
data class TargetUiModel(
    val id: Id,
    val typeHint: UiString,
    val customerColors: List<Color>,
    val steps: List<TargetStepUiModel>,
    val currentValue: Float,
    val totalValue: Float,
    val currentRewardHint: UiString?,
    val totalRewardHint: UiString?
)
