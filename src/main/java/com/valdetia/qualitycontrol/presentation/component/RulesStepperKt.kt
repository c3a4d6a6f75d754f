/*
 * Builds a step indicator by passing CustomStepper a connector lambda and a per-step content
 * lambda, each choosing a look by comparing an item's step number with currentStep. Lower steps
 * become CompletedStep with a done icon, the equal step becomes CurrentStep with a dashed outline,
 * and higher steps become UpcomingStep showing their number. All three go through
 * DrawCircleWithTextUnder, which paints a 32dp circle with content on top and the title below,
 * while DrawLine paints a connector at whatever width the lambda receives.
 */
package com.valdetia.qualitycontrol.presentation.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdetia.qualitycontrol.R
import qualitycontrol.ui.StepUiModel
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun RulesStepper(
    steps: List<StepUiModel>,
    currentStep: Int,
    modifier: Modifier = Modifier,
) {
    CustomStepper(
        steps = steps,
        currentStepIndex = steps.indexOfFirst { it.step == currentStep },
        lineStep = { item, width ->
            // Lines before the current step are drawn as already passed
            val color = if (currentStep > item.step) {
                AppTheme.colorScheme.secondary
            } else {
                AppTheme.colorScheme.outline
            }
            DrawLine(
                width = width,
                color = color,
            )
        },
        stepContent = { item ->
            when {
                // Branches compare step numbers, not list positions. With currentStep 3, steps 1
                // and 2 render completed, 3 current and 4 upcoming, whatever their order in the
                // list.
                currentStep > item.step -> {
                    // No step number is passed because the done icon replaces it.
                    CompletedStep(item.stepName)
                }

                currentStep == item.step -> {
                    CurrentStep(item.stepName, item.step)
                }

                else -> {
                    UpcomingStep(item.stepName, item.step)
                }
            }
        },
        modifier = modifier,
    )
}

@Composable
fun UpcomingStep(
    title: String,
    step: Int,
    modifier: Modifier = Modifier,
) {
    // No style is given, so the circle keeps the default Fill in muted outline colours.
    DrawCircleWithTextUnder(
        textTitle = title,
        textColor = AppTheme.colorScheme.onSurfaceVariant,
        circleColor = AppTheme.colorScheme.outlineVariant,
        modifier = modifier,
        insideCircle = {
            Text(
                text = step.toString(),
                color = AppTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = AppTheme.legacyTypography.bodySmall,
            )
        },
    )
}

@Composable
fun CompletedStep(
    title: String,
    modifier: Modifier = Modifier,
) {
    DrawCircleWithTextUnder(
        textTitle = title,
        textColor = AppTheme.colorScheme.primary,
        circleColor = AppTheme.colorScheme.secondary,
        modifier = modifier,
        insideCircle = {
            Icon(
                painter = painterResource(id = R.drawable.done),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        },
    )
}

@Composable
fun CurrentStep(
    title: String,
    step: Int,
    modifier: Modifier = Modifier,
    size: Dp = 5.dp,
    strokeWidth: Dp = 1.dp,
) {
    val density = LocalDensity.current
    // Here size is the dash and gap length, not the circle size. At 5.dp and density 2, each dash
    // and each gap is 10px.
    val circleSizePx = with(density) { size.toPx() }
    val strokeWidthPx = with(density) { strokeWidth.toPx() }

    // Dashed outline marks the step in progress
    val style = Stroke(
        width = strokeWidthPx,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(circleSizePx, circleSizePx),
            phase = 0f,
        ),
    )

    // Passing the Stroke replaces the default Fill, so this circle is outlined rather than solid.
    DrawCircleWithTextUnder(
        textTitle = title,
        textColor = AppTheme.colorScheme.primary,
        circleColor = AppTheme.colorScheme.primary,
        modifier = modifier,
        style = style,
        insideCircle = {
            Text(
                text = step.toString(),
                color = AppTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.legacyTypography.bodySmall,
            )
        },
    )
}

@Composable
fun DrawCircleWithTextUnder(
    textTitle: String,
    textColor: Color,
    circleColor: Color,
    insideCircle: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    style: DrawStyle = Fill,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The Canvas matches the 32dp box, so the radius is half its smaller side. A Stroke is
            // centred on that radius, which puts half its width outside the box.
            Canvas(modifier = Modifier.matchParentSize()) {
                drawCircle(
                    color = circleColor,
                    radius = size.minDimension / 2,
                    style = style,
                )
            }

            // This is called after the Canvas, so the number or icon is drawn on top of the
            // circle.
            insideCircle()
        }

        Text(text = textTitle, color = textColor, style = AppTheme.legacyTypography.labelSmall)
    }
}

@Composable
fun DrawLine(
    width: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    strokeWidth: Float = 5f,
) {
    // The line runs from x 0 to the full given width at the Canvas's vertical centre. strokeWidth
    // is in pixels, not dp, so its thickness does not scale with density.
    Canvas(modifier = modifier.width(width)) {
        drawLine(
            color = color,
            start = Offset(x = 0f, y = center.y),
            end = Offset(x = size.width, y = center.y),
            strokeWidth = strokeWidth,
        )
    }
}
