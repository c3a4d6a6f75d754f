/*
 * Draws a pill-shaped, shadowed row in the primary colour that ends in a right-pointing arrow.
 * When hasOneOffer is true it shows one bold message. Otherwise it shows the offer count in a
 * circular error-coloured badge, followed by a second message. The count goes through badgeText,
 * so large counts are capped on screen.
 */
package com.valdetia.offering.ondemand.inridefloating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dimens.LocalDimensions as LocalDimens
import dimens.LocalSpacing
import app.offers.OfferLabels
import app.theme.ValdeTiaTheme as AppTheme

@Composable
internal fun CollapseBubble(
    hasOneOffer: Boolean,
    offersCount: Int,
    modifier: Modifier = Modifier,
) {
    val spacing = LocalSpacing.current.level2
    val dimens = LocalDimens.current
    // The caller's modifier is chained after shadow, clip and background, so any padding or size
    // it adds lands inside the coloured shape rather than around it.
    Row(
        modifier =
            Modifier
                .shadow(2.dp, CircleShape)
                .clip(CircleShape)
                .background(color = AppTheme.colorScheme.primary)
                .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In the single-offer branch offersCount is never read.
        if (hasOneOffer) {
            Text(
                text = stringResource(id = OfferLabels.message_you_have_force_allocated_offer),
                style =
                    AppTheme.legacyTypography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    ),
                color = AppTheme.colorScheme.onPrimary
            )
        } else {
            // The colour is read during composition and captured, so the draw lambda below only
            // uses a plain value.
            val badgeColor = AppTheme.colorScheme.error
            // Horizontal padding equal to the circle radius widens the text box so the circle,
            // drawn at the box centre, sits evenly around the digits. For example, a spacing of
            // 8dp gives a 16dp-wide circle.
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = spacing)
                        .drawBehind {
                            // The circle is drawn behind the glyphs, and drawCircle centres on the
                            // draw area by default; spacing is converted with the draw scope's
                            // density.
                            drawCircle(
                                color = badgeColor,
                                radius = spacing.toPx()
                            )
                        },
                text = offersCount.badgeText(),
                style =
                    AppTheme.legacyTypography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    ),
                color = AppTheme.colorScheme.onError
            )
            Text(
                text = stringResource(id = OfferLabels.message_you_have_another_offer),
                style =
                    AppTheme.legacyTypography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    ),
                color = AppTheme.colorScheme.onPrimary
            )
        }
        Spacer(Modifier.width(dimens.medium))
        // The arrow is decorative, so it has no content description.
        Icon(
            Icons.AutoMirrored.Rounded.KeyboardArrowRight,
            contentDescription = null,
            tint = AppTheme.colorScheme.onPrimary,
        )
    }
}

/**
 * Values up to 9 print as they are, for example 3 gives "3" and -1 gives "-1". Any value of 10 or
 * more gives "+9", for example 12.
 */
private fun Int.badgeText(): String =
    if (this <= 9) {
        toString()
    } else {
        "+9"
    }
