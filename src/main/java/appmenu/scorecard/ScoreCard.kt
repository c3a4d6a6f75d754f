/*
 * Draws a loyalty score row for a menu, either as a shimmering placeholder or as the real card.
 * While isLoading is true, only the placeholder is shown. Otherwise a tappable card shows the tier
 * icon, the formatted score, a time label and a trailing arrow. Both versions take one shape from
 * the theme, so the outline stays the same when loading ends. The tier icon can also register as
 * an intro showcase step, and the private showcase item supplies that step's explanation.
 */
package appmenu.scorecard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.menu.StringIds
import app.theme.ValdeTiaTheme
import com.canopas.lib.showcase.IntroShowcaseScope
import com.valdetia.common.presentation.component.ValdeTiaImageLoader
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import com.valentinilk.shimmer.shimmer

/**
 * isLoading and isEnabled are separate: isLoading picks the whole layout, while isEnabled only
 * decides whether taps reach onLoyaltyClick, so a disabled card still looks the same.
 */
@Composable
fun ScoreCard(
    score: String,
    tierIcon: String,
    onLoyaltyClick: () -> Unit,
    timeTitle: String,
    isLoading: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    introShowcaseScope: IntroShowcaseScope? = null,
    showcaseIndex: Int? = null
) {
    // Read once and passed to the shimmer too, so the loading and loaded cards have identical
    // corners and border.
    val shape = ValdeTiaTheme.shapes.large
    if (isLoading) {
        ScoreCardShimmer(modifier = modifier, shape = shape)
    } else {
        // Order matters here: the border is drawn on the outer bounds, and clip comes before
        // clickable so the ripple stays inside the rounded corners. Padding comes last, so the 8dp
        // inset still counts as tappable area.
        Box(
            modifier = modifier
                .border(width = 1.dp, color = ValdeTiaTheme.colorScheme.outline, shape = shape)
                .clip(shape = shape)
                .background(color = ValdeTiaTheme.colorScheme.surface, shape = shape)
                .clickable(isEnabled, onClick = onLoyaltyClick)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ValdeTiaImageLoader(
                    model = tierIcon,
                    modifier = Modifier
                        .size(32.dp)
                        .then(
                            // The tier icon is only a showcase target when both scope and step are given
                            if (introShowcaseScope != null && showcaseIndex != null) {
                                // introShowCaseTarget is an extension that exists only inside the
                                // showcase scope, so it has to be called within with;
                                // showcaseIndex sets this step's place among the other targets
                                // registered in the same scope.
                                with(introShowcaseScope) {
                                    Modifier.introShowCaseTarget(
                                        index = showcaseIndex,
                                        style = valdeTiaShowcaseStyle(),
                                        content = { ScoreCardShowcaseContent() }
                                    )
                                }
                            } else {
                                Modifier
                            }
                        ),
                )
                // Bolded copy of titleMedium; its fontSize also becomes the upper bound for
                // auto-sizing below.
                val style = ValdeTiaTheme.legacyTypography.titleMedium.copy(
                    fontWeight = FontWeight.Bold
                )
                // The score is passed as a format argument to the label resource. With maxLines 1,
                // a style of 16.sp can shrink in steps down to 8.sp so the label stays on one
                // line.
                Text(
                    text = stringResource(StringIds.label_score_menu, score),
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 8.sp,
                        maxFontSize = style.fontSize,
                    ),
                    maxLines = 1,
                    style = style,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
                // Weighted children are measured after the others, so this spacer takes only the
                // leftover width (possibly none) and pushes the time label and arrow to the end.
                Spacer(modifier = Modifier.weight(1f))
                val bodySmallStyle = ValdeTiaTheme.legacyTypography.bodySmall
                // Shrinks the same way as the score, but its upper bound is bodySmall's size, and
                // it has a narrower 4dp inset.
                Text(
                    text = timeTitle,
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 8.sp,
                        maxFontSize = bodySmallStyle.fontSize
                    ),
                    maxLines = 1,
                    style = bodySmallStyle,
                    modifier = Modifier.padding(horizontal = 4.dp)
                )

                // The auto-mirrored arrow points toward the end edge in right-to-left layouts, and
                // it is shown whether or not the card is enabled.
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                    contentDescription = "Menu Item - More Details",
                    modifier = Modifier.padding(horizontal = 8.dp),
                    tint = ValdeTiaTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

/**
 * Unlike ScoreCard, this version fills the width itself and has no click handling; shimmer is
 * applied last so the animated highlight sweeps the inner row.
 */
@Composable
fun ScoreCardShimmer(
    shape: CornerBasedShape,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(width = 1.dp, color = ValdeTiaTheme.colorScheme.outline, shape = shape)
            .clip(shape = shape)
            .background(color = ValdeTiaTheme.colorScheme.surface, shape = shape)
            .padding(8.dp)
            .shimmer(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied after width but before background, so the visible pill is 64 - 8
            // = 56dp wide by 16dp, standing in for the icon and score.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .width(64.dp)
                    .padding(start = 8.dp)
                    .background(ValdeTiaTheme.colorScheme.surfaceVariant, CircleShape)
            )
            Spacer(modifier = Modifier.weight(1f))
            // Full 64dp by 16dp pill in the time label's position.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .width(64.dp)
                    .background(ValdeTiaTheme.colorScheme.surfaceVariant, CircleShape)
            )

            // Repeats the real card's arrow so the placeholder lines up with the loaded layout.
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                contentDescription = "Menu Item - More Details",
                modifier = Modifier.padding(horizontal = 8.dp),
                tint = ValdeTiaTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/** Explains the loyalty score card while it is the current intro showcase target. */
@Composable
private fun ScoreCardShowcaseContent() {
    ValdeTiaShowcaseItem(
        title = stringResource(StringIds.label_showcase_title),
        description = stringResource(StringIds.label_showcase_description),
    )
}
