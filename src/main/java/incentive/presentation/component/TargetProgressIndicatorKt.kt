/*
 * Draws a horizontal target progress track: a bar filled to currentProgress / totalProgress, a
 * pill showing the current value that moves along the fill, markers for steps not yet reached, and
 * an end pill with optional badge dots and a hint below it. An optional tooltip sits above the
 * current value. TargetProgressIndicator subcomposes and measures every piece in one
 * SubcomposeLayout, then hands all Placeables to placeTargetProgress. The order of measuring
 * matters: the bar width comes from the end pill's width, and every horizontal position comes from
 * the bar width. The whole track runs with left-to-right direction forced, while the end pill
 * forces right-to-left inside itself.
 */
package incentive.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdetia.common.presentation.component.ValdeTiaTooltip
import com.valdetia.common.presentation.text.content
import app.theme.ValdeTiaTheme
import kotlin.math.roundToInt
import kotlin.math.min
import app.plan.ui.TargetStepUiModel

/**
 * Places badge colour dots in one row, each overlapping the one before it. Every dot is
 * subcomposed and measured on its own, and placeCircles steps them by diameter minus spacing.
 */
@Composable
private fun OverlappingCircles(
    key: Any,
    badgeColors: List<Color>,
    secondaryTextColor: Color,
) {
    val circleSize = 6.dp
    val circleSpacing = 8.dp
    val density = LocalDensity.current
    // Dot diameter in px, from a 6.dp radius doubled to 12.dp; badgeCircle also sizes its Canvas
    // at size * 2, so the measured dots match this value.
    val bubbleSize = with(density) { circleSize.toPx() } * 2
    val bubbleSpacing = with(density) { circleSpacing.toPx() }
    SubcomposeLayout { constraints ->
        val width = (bubbleSize - bubbleSpacing) * (badgeColors.size - 1) + bubbleSize

        // The slot id carries the index, so each dot gets its own slot in this layout.
        val circles: List<Placeable> = badgeColors.mapIndexed { index, it ->
            subcompose("$key-BadgeColors-$index") {
                badgeCircle(
                    size = circleSize,
                    secondaryTextColor = secondaryTextColor,
                    it = it,
                )
            }.first().measure(constraints)
        }

        // Height is one dot diameter; both sizes are truncated to whole pixels.
        layout(width.toInt(), bubbleSize.toInt()) {
            placeCircles(circles, bubbleSize, bubbleSpacing)
        }
    }
}

/**
 * One dot: a Canvas twice the given radius, with an outline drawn and then a fill.
 */
@Composable
private fun badgeCircle(
    size: Dp,
    secondaryTextColor: Color,
    it: Color,
) {
    Canvas(modifier = Modifier.size(size * 2)) {
        drawRingCircles(secondaryTextColor, it)
    }
}

private fun DrawScope.drawRingCircles(
    secondaryTextColor: Color,
    it: Color,
) {
    // The stroke is centred on the radius, and the fill drawn next uses the same radius, so it
    // covers the inner half of this ring; swapping the two calls would lay the ring over the
    // fill's edge.
    drawCircle(
        color = secondaryTextColor,
        radius = size.minDimension / 2,
        style = Stroke(width = 2.dp.toPx()),
    )
    drawCircle(
        color = it,
        radius = size.minDimension / 2,
    )
}

/**
 * Dots are placed left to right at y 0; with a 12 px diameter and 8 px spacing the x offset grows
 * by 4, so neighbours overlap by 8 px.
 */
private fun Placeable.PlacementScope.placeCircles(
    circles: List<Placeable>,
    bubbleSize: Float,
    bubbleSpacing: Float,
) {
    var xOffset = 0f
    for (circle in circles) {
        circle.place(xOffset.toInt(), 0)
        xOffset += bubbleSize - bubbleSpacing
    }
}

/**
 * Paints a full square-cornered background, then a pill-ended fill whose width is progress times
 * the bar width. progress is a fraction, where 1 means full. The fill grows from the left in Ltr
 * and from the right otherwise; TargetProgressIndicator forces Ltr, so it takes the start branch.
 */
@Composable
private fun ProgressBar(
    progressBackground: Color,
    progressForeground: Color,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    val layoutDirection = LocalLayoutDirection.current
    Canvas(modifier = modifier) {
        drawBackgroundRect(progressBackground)
        if (layoutDirection == LayoutDirection.Ltr) {
            drawProgressFromStart(progress, progressForeground)
        } else {
            drawProgressFromEnd(progress, progressForeground)
        }
    }
}

/**
 * For a 200 px bar at progress 0.25 the fill is 50 px wide and starts at x 150, so it hugs the
 * right edge.
 */
private fun DrawScope.drawProgressFromEnd(
    progress: Float,
    progressForeground: Color,
) {
    val progressTrackWidth = size.width * progress
    val xOffset = size.width - progressTrackWidth
    drawRoundRect(
        color = progressForeground,
        cornerRadius = CornerRadius(x = size.height / 2, y = size.height / 2),
        size = Size(width = progressTrackWidth, height = size.height),
        topLeft = Offset(x = xOffset, y = 0f),
    )
}

private fun DrawScope.drawProgressFromStart(
    progress: Float,
    progressForeground: Color,
) {
    val progressTrackWidth = size.width * progress
    drawRoundRect(
        color = progressForeground,
        cornerRadius = CornerRadius(x = size.height / 2, y = size.height / 2),
        size = Size(width = progressTrackWidth, height = size.height),
    )
}

private fun DrawScope.drawBackgroundRect(progressBackground: Color) {
    drawRect(
        color = progressBackground,
        size = Size(width = size.width, height = size.height),
    )
}

/**
 * The moving pill: at least 30.dp wide and tall, clipped to a capsule, with a ring and the raw
 * progress value rounded to a whole number, so 7.6 shows as 8. Longer numbers widen the pill
 * through the text's horizontal padding.
 */
@Composable
private fun ProgressIndicator(
    progress: Float,
    progressBackground: Color,
    secondaryBackground: Color,
    secondaryTextColor: Color,
) {
    val size = 30.dp
    Box(
        modifier = Modifier
            .height(size)
            .widthIn(min = size)
            .clip(CircleShape)
            .background(color = secondaryBackground),
        contentAlignment = Alignment.Center,
    ) {
        // The ring is drawn first so the text paints over it.
        progressIndicatorRingItem(progressBackground)

        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = progress.roundToInt().toString(),
            color = secondaryTextColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = ValdeTiaTheme.legacyTypography.bodySmall,
        )
    }
}

@Composable
private fun BoxScope.progressIndicatorRingItem(progressBackground: Color) {
    // matchParentSize makes the ring follow the pill's width as the text grows, and the 2.dp
    // padding insets it from the clipped edge.
    Canvas(
        modifier = Modifier
            .matchParentSize()
            .padding(2.dp),
    ) {
        drawProgressIndicatorRing(progressBackground)
    }
}

/**
 * Shrinks the rect by one stroke width and offsets it by half of it, so a centred stroke stays
 * inside the canvas: a 30 px canvas with a 2 px stroke gives a 28 px rect at x 1, whose outer edge
 * lands at 0.
 */
private fun DrawScope.drawProgressIndicatorRing(progressBackground: Color) {
    val strokeWidth = 2.dp.toPx()
    val width = size.width - strokeWidth
    val height = size.height - strokeWidth
    val x = (size.width - width) / 2
    val y = (size.height - height) / 2
    drawRoundRect(
        color = progressBackground,
        topLeft = Offset(x, y),
        size = Size(width, height),
        cornerRadius = CornerRadius(x = size.height / 2, y = size.height / 2),
        style = Stroke(width = strokeWidth),
    )
}

/**
 * Tooltip above the moving pill. The chevron side follows the fraction: below 0.5 it sits at the
 * start, above 0.5 at the end, and at exactly 0.5 in the centre. These match the three offset
 * branches in placeTargetProgress.
 */
@Composable
private fun ProgressIndicatorTooltip(
    currentProgress: Float,
    text: String? = null,
) {
    val tooltipContainer = ValdeTiaTheme.colorScheme.inverseSurface
    val padding = PaddingValues(16.dp, 6.dp)
    val alignment = when {
        currentProgress < .5f -> Alignment.BottomStart
        currentProgress > .5f -> Alignment.BottomEnd
        else -> Alignment.BottomCenter
    }
    ValdeTiaTooltip(
        contentPadding = padding,
        chevronAlignment = alignment,
        color = tooltipContainer,
        content = {
            ProgressIndicatorTooltipText(text)
        },
    )
}

/**
 * A null text shows as empty, and every run of digits in it is made bold.
 */
@Composable
private fun ProgressIndicatorTooltipText(text: String?) {
    Text(
        color = ValdeTiaTheme.colorScheme.inverseOnSurface,
        text = highlightDigits(text.orEmpty()),
        style = ValdeTiaTheme.legacyTypography.bodySmall,
    )
}

/**
 * Public entry point. currentProgress and totalProgress share one unit, and steps are marker
 * values in that unit. require throws IllegalArgumentException when the current value exceeds the
 * total, or when any step is not strictly between 0 and totalProgress; an empty step list passes.
 * The key prefixes every slot id.
 */
@Composable
fun TargetProgressIndicator(
    key: Any,
    currentProgress: Float,
    totalProgress: Float,
    modifier: Modifier = Modifier,
    progressbarTooltip: String? = null,
    endViewHint: String? = null,
    endViewTooltip: String? = null,
    badgesColors: List<Color> = emptyList(),
    steps: List<TargetStepUiModel> = emptyList(),
    progressBackground: Color = ValdeTiaTheme.colorScheme.surfaceContainerHighest,
    progressForeground: Color = ValdeTiaTheme.colorScheme.primary,
    secondaryBackground: Color = ValdeTiaTheme.colorScheme.surfaceVariant,
    secondaryTextColor: Color = ValdeTiaTheme.colorScheme.inverseOnSurface,
) {
    require(currentProgress <= totalProgress) {
        "currentProgress ($currentProgress) must not be greater than totalProgress ($totalProgress)"
    }
    steps.forEach {
        // A step equal to 0 or equal to totalProgress fails this check as well.
        require(it.value > 0f && it.value < totalProgress) {
            "All steps must be within the range of 0 to totalProgress ($totalProgress)"
        }
    }
    // Fraction of the track covered, for example 30 / 120 = 0.25.
    val percentage = currentProgress / totalProgress
    val barHeight = 8.dp
    // Exact float equality: only a current value equal to the total counts as completed.
    // Completion hides the moving pill and the tooltip.
    val isCompleted = percentage == 1f
    // Forcing Ltr keeps x values measured from the left, and the bar filling from the left, in
    // right-to-left locales too.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        SubcomposeLayout(modifier = modifier) { constraints ->

            val progress = subcompose("$key-ProgressIndicator") {
                ProgressIndicator(
                    progress = currentProgress,
                    progressBackground = progressBackground,
                    secondaryBackground = secondaryBackground,
                    secondaryTextColor = secondaryTextColor,
                )
            }[0].measure(constraints)

            val measuredSteps: List<Placeable> = steps.mapIndexed { index, it ->
                subcompose("$key-Steps-$index") {
                    targetStepContent(
                        step = it,
                        progressForeground = progressForeground,
                        secondaryBackground = secondaryBackground,
                        secondaryTextColor = secondaryTextColor,
                    )
                }[0].measure(constraints)
            }

            // The end pill must be measured before the bar, whose width is maxWidth minus this
            // width.
            val endView = subcompose("$key-EndView") {
                endViewContent(
                    key = key,
                    isCompleted = isCompleted,
                    endViewTooltip = endViewTooltip,
                    badgesColors = badgesColors,
                    progressBackground = progressBackground,
                    progressForeground = progressForeground,
                )
            }[0].measure(constraints)

            // The hint is always subcomposed, as empty text when null, but its height only counts
            // when endViewHint is non-null.
            val hint = subcompose("$key-EndViewHint") {
                endViewHintText(endViewHint, secondaryTextColor)
            }[0].measure(constraints)

            val progressBar = subcompose("$key-ProgressBar") {
                targetProgressIndicatorBar(
                    barHeight,
                    this,
                    constraints,
                    endView,
                    progressBackground,
                    progressForeground,
                    percentage,
                )
            }[0].measure(constraints)

            // Horizontal span that the pill centre and the step markers are scaled over. With
            // maxWidth 300, end pill 60 and density 1 the bar is 241 px, and a 30 px pill gives
            // 241 - 15 = 226.
            val progressBarStartOffset = progressBar.width - progress.width / 2

            // The tooltip is always measured; whether it takes space or is placed depends on the
            // check below.
            val tooltip = subcompose("$key-ProgressToolTip") {
                tooltipContent(percentage, progressbarTooltip)
            }[0].measure(constraints)

            // Vertical band reserved above the track; it is 0 when there is no tooltip text or the
            // target is completed.
            val progressTooltipHeight =
                if (progressbarTooltip != null && !isCompleted) tooltip.height else 0
            // For an end pill of 26, no tooltip, a 14 px hint and density 1: 26 + 0 + 14 + 8 = 48
            // px, since 8.2.dp rounds to 8.
            val layoutMaxHeight =
                endView.height +
                    progressTooltipHeight +
                    (if (endViewHint != null) hint.height else 0) +
                    8.2.dp.roundToPx()

            // The layout always takes the full maxWidth.
            layout(constraints.maxWidth, layoutMaxHeight) {
                placeTargetProgress(
                    progressBar = progressBar,
                    progressTooltipHeight = progressTooltipHeight,
                    progress = progress,
                    progressbarTooltip = progressbarTooltip,
                    isCompleted = isCompleted,
                    percentage = percentage,
                    progressBarStartOffset = progressBarStartOffset,
                    tooltip = tooltip,
                    constraints = constraints,
                    totalProgress = totalProgress,
                    measuredSteps = measuredSteps,
                    endView = endView,
                    endViewHint = hint,
                    steps = steps,
                    easedProgress = currentProgress,
                )
            }
        }
    }
}

/**
 * Sizes the bar to the width left of the end pill plus 1.dp, so the bar reaches just past the
 * pill's left edge. The pixel width is turned into dp with the measure scope's density.
 */
@Composable
private fun targetProgressIndicatorBar(
    barHeight: Dp,
    scope: SubcomposeMeasureScope,
    constraints: Constraints,
    endView: Placeable,
    barBackground: Color,
    barForeground: Color,
    percentage: Float,
) {
    ProgressBar(
        progressBackground = barBackground,
        progressForeground = barForeground,
        progress = percentage,
        modifier = Modifier
            .height(barHeight)
            .width(with(scope) { (constraints.maxWidth - endView.width).toDp() } + 1.dp),
    )
}

/**
 * Passes the fraction on, so chevron and offset choices both use the 0.5 split.
 */
@Composable
private fun tooltipContent(
    percentage: Float,
    tooltipText: String?,
) {
    ProgressIndicatorTooltip(
        currentProgress = percentage,
        text = tooltipText,
    )
}

@Composable
private fun endViewHintText(
    endViewHint: String?,
    secondaryTextColor: Color,
) {
    Text(
        text = endViewHint.orEmpty(),
        color = secondaryTextColor,
        textAlign = TextAlign.Center,
        style = ValdeTiaTheme.legacyTypography.bodySmall.copy(lineHeight = 12.sp),
    )
}

/**
 * Wrapper that lets the step marker be subcomposed per index.
 */
@Composable
private fun targetStepContent(
    step: TargetStepUiModel,
    progressForeground: Color,
    secondaryBackground: Color,
    secondaryTextColor: Color,
) {
    TargetStep(
        step = step,
        progressForeground = progressForeground,
        secondaryBackground = secondaryBackground,
        secondaryTextColor = secondaryTextColor,
    )
}

/**
 * Passes progressBackground and progressForeground into the completed ring colours of the end
 * pill.
 */
@Composable
private fun endViewContent(
    key: Any,
    isCompleted: Boolean,
    endViewTooltip: String?,
    badgesColors: List<Color>,
    progressBackground: Color,
    progressForeground: Color,
) {
    TotalProgressIndicator(
        key = key,
        isCompleted = isCompleted,
        endViewText = endViewTooltip,
        badgesColors = badgesColors,
        totalProgressBackgroundCompleted = progressBackground,
        totalProgressForegroundCompleted = progressForeground,
    )
}

/**
 * Positions every measured piece inside the Ltr layout. The y values are all counted from the top
 * of the tooltip band, and the zIndex values stack tooltip over pill over step markers.
 */
private fun Placeable.PlacementScope.placeTargetProgress(
    progressBar: Placeable,
    progressTooltipHeight: Int,
    progress: Placeable,
    progressbarTooltip: String?,
    isCompleted: Boolean,
    percentage: Float,
    progressBarStartOffset: Int,
    tooltip: Placeable,
    constraints: Constraints,
    totalProgress: Float,
    measuredSteps: List<Placeable>,
    endView: Placeable,
    endViewHint: Placeable,
    steps: List<TargetStepUiModel>,
    easedProgress: Float,
) {
    val maxWidth = constraints.maxWidth

    // Centres the bar on the pill's middle line. A 30 px pill, 8 px bar and 20 px tooltip band
    // give y = 15 + 20 - 4 = 31.
    progressBar.placeRelative(
        x = 0,
        y = (progress.height / 2) + progressTooltipHeight - progressBar.height / 2,
    )

    if (progressbarTooltip != null && !isCompleted) {
        // Tooltip follows the progress position and is kept inside the layout width
        val tooltipOffset = when {
            // Anchor is progressBarStartOffset * percentage; with 226 and 0.25 it is 57. Below
            // half the tooltip starts near the pill: 57 - 30 + 7 = 34 at density 1. Above half,
            // with 0.75 and a 120 px tooltip: 170 - 120 + 15 + 9 = 74, so its right side sits near
            // the pill.
            percentage < .5f -> ((progressBarStartOffset * percentage).roundToInt() - progress.width) +
                6.5.dp.roundToPx()
            percentage > .5f -> ((progressBarStartOffset * percentage).roundToInt() - tooltip.width +
                progress.width / 2) + 9.dp.roundToPx()

            else -> ((progressBarStartOffset * percentage).roundToInt() - tooltip.width / 2)
        }.coerceIn(
            minimumValue = 0,
            maximumValue = (maxWidth - tooltip.width).coerceAtLeast(0),
        )
        // zIndex 3 keeps the tooltip above the pill (2) and the step markers (1).
        tooltip.placeRelative(
            tooltipOffset,
            0,
            zIndex = 3f,
        )
    }

    if (!isCompleted) {
        // The pill is centred on the anchor and clamped only at the left: at 0.25 x is 57 - 15 =
        // 42, and at zero progress -15 becomes 0.
        progress.placeRelative(
            x = ((progressBarStartOffset * percentage).roundToInt() - progress.width / 2).coerceAtLeast(0),
            y = progressTooltipHeight,
            zIndex = 2f,
        )
    }
    // Pixels per progress unit; 226 / 120 is about 1.88, so a step at 60 centres near x 113.
    val stepSpacing: Float = progressBarStartOffset / totalProgress
    measuredSteps.forEachIndexed { i, it ->
        if (steps[i].value > easedProgress) {
            it.placeRelative(
                x = stepSpacing.times(steps[i].value).toInt() - (it.width / 2),
                y = progressTooltipHeight + 2.dp.roundToPx(),
                zIndex = 1f,
            )
        }
    }
    // The end pill is right-aligned and shares the step markers' y, 2.dp under the tooltip band.
    endView.placeRelative(
        x = maxWidth - endView.width,
        y = progressTooltipHeight + 2.dp.roundToPx(),
    )
    // The hint is centred under the end pill unless that would run past the right edge. With
    // maxWidth 300 and end pill 60: a 40 px hint gives min(250, 260) = 250 (centred), while a 100
    // px hint gives min(220, 200) = 200 (flush right).
    endViewHint.placeRelative(
        x = min(
            maxWidth - endView.width / 2 - endViewHint.width / 2,
            maxWidth - endViewHint.width,
        ),
        y = progressTooltipHeight + endView.height + 8.dp.roundToPx(),
    )
}

/**
 * Step marker: a capsule of at least 26.dp showing the step value, with the reward hint text
 * 5.8.dp below. The Column is as wide as its wider child, and placement centres on that width.
 */
@Composable
private fun TargetStep(
    step: TargetStepUiModel,
    progressForeground: Color,
    secondaryBackground: Color,
    secondaryTextColor: Color,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(5.8.dp),
    ) {
        Box(
            modifier = Modifier
                .height(26.dp)
                .widthIn(min = 26.dp)
                .clip(CircleShape)
                .background(color = secondaryBackground),
            contentAlignment = Alignment.Center,
        ) {
            targetStepRingItem(step, progressForeground, secondaryTextColor)
        }
        Text(
            text = step.rewardHint.content(),
            color = secondaryTextColor,
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.legacyTypography.bodySmall.copy(lineHeight = 12.sp),
        )
    }
}

/**
 * The ring fills the capsule, and the value is rounded to a whole number and drawn at 70% alpha.
 */
@Composable
private fun BoxScope.targetStepRingItem(
    step: TargetStepUiModel,
    progressForeground: Color,
    secondaryTextColor: Color,
) {
    Canvas(modifier = Modifier.matchParentSize()) {
        drawTargetStepCircle(progressForeground)
    }
    Text(
        modifier = Modifier.padding(horizontal = 8.dp),
        text = step.value.roundToInt().toString(),
        color = secondaryTextColor.copy(alpha = 0.7f),
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = ValdeTiaTheme.legacyTypography.bodySmall,
    )
}

/**
 * Same stroke inset as the moving pill's ring, drawn in the foreground colour.
 */
private fun DrawScope.drawTargetStepCircle(progressForeground: Color) {
    val strokeWidth = 2.dp.toPx()
    val width = size.width - strokeWidth
    val height = size.height - strokeWidth
    val x = (size.width - width) / 2
    val y = (size.height - height) / 2
    drawRoundRect(
        color = progressForeground,
        topLeft = Offset(x, y),
        size = Size(width, height),
        cornerRadius = CornerRadius(x = size.height / 2, y = size.height / 2),
        style = Stroke(width = strokeWidth),
    )
}

/**
 * End pill: a capsule of at least 26.dp with a ring, optional badge dots and a text. Rtl is forced
 * inside it, so the Row puts its first child, the dots, on the right and the text to their left.
 */
@Composable
private fun TotalProgressIndicator(
    key: Any,
    isCompleted: Boolean,
    endViewText: String? = null,
    badgesColors: List<Color> = emptyList(),
    totalProgressBackgroundCompleted: Color = ValdeTiaTheme.colorScheme.surfaceContainerHighest,
    totalProgressForegroundCompleted: Color = ValdeTiaTheme.colorScheme.onPrimary,
    totalProgressBackground: Color = ValdeTiaTheme.colorScheme.surfaceVariant,
    totalProgressText: Color = ValdeTiaTheme.colorScheme.inverseOnSurface,
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Box(
            modifier = Modifier
                .height(26.dp)
                .widthIn(min = 26.dp)
                .clip(CircleShape)
                .background(color = totalProgressBackground),
            contentAlignment = Alignment.Center,
        ) {
            totalProgressRingItem(
                isCompleted,
                totalProgressBackgroundCompleted,
                totalProgressForegroundCompleted,
            )

            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Dots appear only for two or more colours; a single colour shows none.
                if (badgesColors.size > 1) {
                    OverlappingCircles(
                        key = key,
                        badgeColors = badgesColors,
                        secondaryTextColor = totalProgressBackground,
                    )
                }
                // The text stays at 70% alpha until the target is completed.
                Text(
                    text = endViewText.orEmpty(),
                    color = if (isCompleted) totalProgressText else totalProgressText.copy(
                        alpha = 0.7f,
                    ),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = ValdeTiaTheme.legacyTypography.bodySmall,
                )
            }
        }
    }
}

@Composable
private fun BoxScope.totalProgressRingItem(
    isCompleted: Boolean,
    totalProgressBackgroundCompleted: Color,
    totalProgressForegroundCompleted: Color,
) {
    Canvas(modifier = Modifier.matchParentSize()) {
        drawTotalProgressRing(
            isCompleted,
            totalProgressBackgroundCompleted,
            totalProgressForegroundCompleted,
        )
    }
}

/**
 * Completed rings use totalProgressBackgroundCompleted and others use
 * totalProgressForegroundCompleted; the inset math matches the other rings.
 */
fun DrawScope.drawTotalProgressRing(
    isCompleted: Boolean,
    totalProgressBackgroundCompleted: Color,
    totalProgressForegroundCompleted: Color,
) {
    val strokeWidth = 2.dp.toPx()
    val width = size.width - strokeWidth
    val height = size.height - strokeWidth
    val x = (size.width - width) / 2
    val y = (size.height - height) / 2
    val color = if (isCompleted) {
        totalProgressBackgroundCompleted
    } else {
        totalProgressForegroundCompleted
    }
    drawRoundRect(
        color = color,
        topLeft = Offset(x, y),
        size = Size(width, height),
        cornerRadius = CornerRadius(x = size.height / 2, y = size.height / 2),
        style = Stroke(width = strokeWidth),
    )
}

/**
 * Makes each run of digits bold and keeps the rest plain. "Earn 25 in 3 days" becomes "Earn ",
 * bold "25", " in ", bold "3", " days"; an empty string gives an empty result.
 */
fun highlightDigits(hint: String): AnnotatedString {
    return buildAnnotatedString {
        val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
        var currentIndex = 0

        // \d+ matches whole runs, so "250" is bolded as one span.
        Regex("\\d+").findAll(hint).forEach { match ->
            val start = match.range.first
            // range.last is inclusive, so adding 1 gives the exclusive end that substring and the
            // next gap use.
            val end = match.range.last + 1

            // Skips an empty gap when a match begins where the last one ended or at index 0.
            if (currentIndex < start) {
                append(hint.substring(currentIndex, start))
            }

            withStyle(boldStyle) {
                append(match.value)
            }

            currentIndex = end
        }

        // Appends any text after the final digit run, or the whole string when it has no digits.
        if (currentIndex < hint.length) {
            append(hint.substring(currentIndex))
        }
    }
}
