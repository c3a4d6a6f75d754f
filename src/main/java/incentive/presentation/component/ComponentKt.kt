/*
 * Renders small plan status pieces in Compose: a phase label chip, a pill showing the total
 * reward, and a color for a target. PlanPhaseLabel chooses its text and colors from the period
 * state. For payment history it maps the payment status to a container color and a content color
 * through two private extension functions, which must stay paired so each status keeps legible
 * contrast. All colors are read from the theme's color scheme, so every function here must be
 * called inside a composition.
 */
package incentive.presentation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.incentives.PlanLabels
import app.plan.ui.PlanPeriodState
import app.plan.ui.TargetUiModel
import app.design.component.ValdeTiaLabel as AppLabel
import app.theme.AppTheme
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.themedColor
import com.valdetia.common.presentation.text.content
import com.valdetia.incentive.domain.model.PaymentStatus
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Shows a label for only two period states; for any other PlanPeriodState nothing is emitted, so
 * the parent gets no chip at all.
 */
@Composable
fun PlanPhaseLabel(phase: PlanPeriodState) {
    // For payment history the text comes from the label carried on the state, while the colors
    // come from its status value, so text and colors are chosen independently.
    if (phase is PlanPeriodState.PaymentHistory) {
        AppLabel(
            text = phase.paymentStatusLabel.content(),
            containerColor = phase.paymentStatus.getPhaseContainerColor(),
            contentColor = phase.paymentStatus.getPhaseContentColor(),
        )
    } else if (phase == PlanPeriodState.Upcoming) {
        // An upcoming period gets the fixed not-started text, in the same neutral colors used for
        // failed and unqualified payments.
        AppLabel(
            text = stringResource(PlanLabels.label_status_not_started),
            containerColor = AppTheme.colorScheme.surfaceContainerHighest,
            contentColor = AppTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * Outlined pill showing the reward amount between a caption and a unit label; the amount string is
 * shown exactly as passed, with no formatting here.
 */
@Composable
fun PlanReward(
    totalReward: String,
    modifier: Modifier = Modifier,
) {
    // CircleShape on a wide row gives fully rounded ends; the caller's modifier sizes and places
    // the pill, while the inner padding is fixed.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = AppTheme.colorScheme.surface,
        contentColor = AppTheme.colorScheme.onSurface,
        border = BorderStroke(width = 1.dp, color = AppTheme.colorScheme.outline),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(PlanLabels.label_plan_total_reward),
                color = AppTheme.colorScheme.onSurfaceVariant,
                style = AppTheme.legacyTypography.bodySmall,
            )
            // There are 8dp between the caption and the amount, but only 4dp between the amount
            // and its unit, so the number and unit read as one value.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = totalReward,
                style = AppTheme.legacyTypography.bodyMedium.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(StringRes2.label_toman),
                style = AppTheme.legacyTypography.bodySmall,
            )
        }
    }
}

/**
 * The when has no else, so it compiles only while every PaymentStatus is covered; adding a status
 * forces a choice here and in the content-color function below.
 */
@Composable
private fun PaymentStatus.getPhaseContainerColor(): Color {
    return when (this) {
        PaymentStatus.PAID -> {
            AppTheme.colorScheme.successContainer
        }

        PaymentStatus.PENDING -> {
            AppTheme.colorScheme.warningContainer
        }

        // Failed and unqualified share the neutral surface color, unlike rejected, which uses the
        // error container.
        PaymentStatus.FAILED -> {
            AppTheme.colorScheme.surfaceContainerHighest
        }

        PaymentStatus.REJECTED -> {
            AppTheme.colorScheme.errorContainer
        }

        PaymentStatus.UNQUALIFIED -> {
            AppTheme.colorScheme.surfaceContainerHighest
        }
    }
}

/**
 * Each branch returns the on-color matching the container chosen above for the same status, so
 * change both together; for example PENDING gives onWarningContainer text on warningContainer.
 */
@Composable
private fun PaymentStatus.getPhaseContentColor(): Color {
    return when (this) {
        PaymentStatus.PAID -> {
            AppTheme.colorScheme.onSuccessContainer
        }

        PaymentStatus.PENDING -> {
            AppTheme.colorScheme.onWarningContainer
        }

        PaymentStatus.FAILED -> {
            AppTheme.colorScheme.onSurfaceVariant
        }

        PaymentStatus.REJECTED -> {
            AppTheme.colorScheme.onErrorContainer
        }

        PaymentStatus.UNQUALIFIED -> {
            AppTheme.colorScheme.onSurfaceVariant
        }
    }
}

/**
 * A target is tinted with its customer color only when it has exactly one; with zero or several,
 * say two, onSurfaceVariant is returned. The size check also keeps first() from running on an
 * empty list, where it would throw.
 */
@Composable
fun getTargetActiveColor(targetUiModel: TargetUiModel): Color = when {
    targetUiModel.customerColors.size == 1 -> targetUiModel.customerColors.first().themedColor
    else -> AppTheme.colorScheme.onSurfaceVariant
}
