/*
 * Draws the top of a card whose corners are rounded only at the top. Below an expand/collapse
 * arrow sits one row with an optional deny button, optional badges and an end-aligned price. The
 * arrow reads the caller's rotation lambda inside the lambda it is handed, not when this header is
 * built. Every click handler is passed straight through, so this header keeps no state.
 */
package com.valdetia.offering.ondemand.ui.component.stackedcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.icons2.BadgeContentList
import com.valdetia.offering.common.presentation.component.DenyOfferButton
import kotlinx.datetime.Instant
import app.design.component.ExpandCollapseIcon
import app.domain.model.OfferDenyConfig
import app.offer.ui.StackedOffersUiModel
import app.theme.ValdeTiaTheme
import kotlin.time.Duration.Companion.seconds

/**
 * Header content shown inside the stacked offers sheet.
 * Includes the toggle arrow, the deny button when denying is enabled,
 * the extras badges and the pickup address.
 */
@Composable
internal fun StackedOffersCardHeader(
    offer: StackedOffersUiModel,
    rotationDegrees: () -> Float,
    receivedTime: Instant?,
    onIconClick: () -> Unit,
    onDenyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Zeroing both bottom corners of the large shape keeps the top rounded and leaves a square
    // bottom edge.
    Surface(
        modifier = modifier,
        shape = ValdeTiaTheme.shapes.large.copy(bottomStart = ZeroCornerSize, bottomEnd = ZeroCornerSize),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 0 degrees gives a fraction of 0 and 180 degrees gives 1, so 90 degrees is halfway at
            // 0.5.
            ExpandCollapseIcon(
                // Rotation in degrees expressed in half turns
                expandFraction = { rotationDegrees() / 180f },
                onClick = onIconClick,
                contentDescription = "Drop-Down Arrow",
                tint = ValdeTiaTheme.colorScheme.iconTint,
            )

            Row(
                modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // For any config other than Enable, the button and its spacer are skipped, and the
                // row starts with the badges or the price.
                if (offer.denyConfig is OfferDenyConfig.Enable) {
                    // receivedTime may be null and is passed on unchanged, together with a fixed
                    // 10-second timeout.
                    DenyOfferButton(
                        expireTime = receivedTime,
                        timeout = 10.seconds,
                        onDenied = onDenyClick,
                        modifier = Modifier.size(44.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The list is drawn only if at least one value in badges is non-empty, so an empty
                // map or all-empty values skips it.
                if (offer.badges.values.any { it.isNotEmpty() }) {
                    // Against the price's weight of 1, the badges get at most a third of the space
                    // the deny button leaves. For example, out of 300dp the badges get up to
                    // 100dp, and fill = false lets them take less.
                    BadgeContentList(
                        badges = offer.badges,
                        modifier = Modifier.weight(0.5f, fill = false),
                        shape = ValdeTiaTheme.shapes.extraSmall,
                    )
                }

                // The price text is parsed as HTML, so its markup becomes styled spans, and End
                // alignment pushes it to the right of its weighted share.
                Text(
                    text = AnnotatedString.fromHtml(offer.priceBadge.text),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    style = ValdeTiaTheme.legacyTypography.headlineMedium,
                )
            }
        }
    }
}
