/*
 * Lays out a full-screen instructions page for uploading a document: a scrollable text header, an
 * optional info callout, a centred reference image, and a bottom bar with the take-photo button.
 * The only inputs are the drawable id, the text held in instructions, and the click callback;
 * nothing is remembered between recompositions except the header's scroll position. The image's
 * height is worked out first from the painter's intrinsic size and the available width. Whatever
 * height the image does not need is given to the header, so long text scrolls rather than pushing
 * the image or the button off screen.
 */
package com.valdetia.uploaddocument.presentation.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.text.content
import app.design.component.Button
import app.instructions.InstructionsContentData

/**
 * Shows the upload instructions (title, guidance, optional info callout and a reference image)
 * above a bottom action bar holding the take-photo button.
 *
 * This composable owns no state; [onTakePhotoClick] fires on button click.
 */
@Composable
fun InstructionsContent(
    imageRes: Int,
    onTakePhotoClick: () -> Unit,
    modifier: Modifier = Modifier,
    instructions: InstructionsContentData = InstructionsContentData.DRIVING_LICENSE_UPLOAD,
) {
    // The same painter is used twice: once to read its intrinsic size for the height calculation,
    // and once to draw the Image, so both always describe the same drawable.
    val painter = painterResource(imageRes)
    // Fallback frame height for the image and cap on its height: 40% of screen height.
    val fallbackHeight = LocalConfiguration.current.screenHeightDp.dp * 0.40f
    // The weighted content area below takes all the height that the unweighted bottom bar leaves
    // over.
    Column(
        modifier = modifier.fillMaxSize().background(AppTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // BoxWithConstraints supplies maxWidth and maxHeight after the padding is applied, and the
        // header and image sizes are worked out from these.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 24.dp),
        ) {
            // Image height when scaled to the full available width.
            val intrinsic = painter.intrinsicSize
            // Treat only finite, positive dimensions as trustworthy; use the fallback otherwise.
            val imageHeight = if (intrinsic.width.isFinite() && intrinsic.width > 0f) {
                // For example, a 400×300 drawable shown in a 320dp-wide box gives 0.75 × 320 =
                // 240dp.
                val aspectRatio = intrinsic.height / intrinsic.width // height/width
                (aspectRatio * maxWidth.value).dp
            } else {
                // This is used when the painter reports a width that is unspecified, infinite or
                // zero, so no aspect ratio can be computed.
                fallbackHeight
            }
            // Height left for the text above the image; the text scrolls within it.
            val headerMaxHeight = (maxHeight - minOf(imageHeight, fallbackHeight, maxHeight)).coerceAtLeast(0.dp)
            // With maxHeight 600dp, imageHeight 240dp and fallbackHeight 320dp, the header may use
            // 600 − 240 = 360dp; a tall image is counted at no more than fallbackHeight, which is
            // the same cap the Image applies to itself.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // heightIn caps the header at headerMaxHeight, and verticalScroll lets text taller
                // than that scroll inside it; the text block and the callout are 32dp apart.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .heightIn(max = headerMaxHeight)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(32.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Groups the title and the guidance 12dp apart, so they sit as one item within
                    // the outer 32dp spacing.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Test tags such as this one let UI tests find each text element.
                        Text(
                            text = instructions.title.content(),
                            modifier = Modifier.fillMaxWidth().testTag("instructionsTitle"),
                            color = AppTheme.colorScheme.textPrimary,
                            style = AppTheme.typography.title,
                            textAlign = TextAlign.Start,
                        )
                        Text(
                            text = instructions.userGuidance.content(),
                            modifier = Modifier.fillMaxWidth().testTag("instructionsGuidance"),
                            color = AppTheme.colorScheme.textSecondary,
                            style = AppTheme.typography.body,
                            textAlign = TextAlign.Start,
                        )
                    }
                    // Optional info callout.
                    val visibleInfo = instructions.info
                    // Reading info into a local val allows the smart cast to non-null, so the
                    // callout is drawn only when info is present.
                    if (visibleInfo != null) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppTheme.colorScheme.infoContainer, RoundedCornerShape(12.dp))
                                .padding(horizontal = 8.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                        ) {
                            // The icon is decorative, so contentDescription is null and the
                            // callout text carries the meaning.
                            Icon(
                                imageVector = Icons.Default.Info,
                                contentDescription = null,
                                tint = AppTheme.colorScheme.info,
                                modifier = Modifier.size(24.dp),
                            )
                            // weight(1f) gives the text all the width left after the icon and the
                            // 8dp gap, so long callouts wrap instead of overflowing.
                            Text(
                                text = visibleInfo.content(),
                                modifier = Modifier.weight(1f).testTag("instructionsInfo"),
                                color = AppTheme.colorScheme.onInfoContainer,
                                style = AppTheme.typography.body,
                                textAlign = TextAlign.Start,
                            )
                        }
                    }
                }

                // Weighted spacers centre the image vertically in the remaining space.
                Spacer(modifier = Modifier.weight(1f))
                // ContentScale.Fit keeps the aspect ratio within the width cap and the
                // fallbackHeight cap. shadow is applied before clip so the shadow is not cut off
                // by the rounded clip. The title is reused as the accessibility description.
                Image(
                    painter = painter,
                    contentDescription = instructions.title.content(),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .widthIn(max = this@BoxWithConstraints.maxWidth) // image cannot exceed the available width
                        .heightIn(max = fallbackHeight)
                        .shadow(6.dp, RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Fit,
                )
                // This matches the spacer above; with equal weights, the leftover space is split
                // evenly above and below the image.
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // Bottom action bar: divider + full-width take-photo button.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider separates the fixed bottom bar from the content area above it.
            HorizontalDivider()
            // navigationBarsPadding comes before the fixed paddings, so the 21dp/16dp spacing is
            // measured from the edge of the system navigation bar.
            Button(
                onClick = onTakePhotoClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(top = 21.dp, bottom = 16.dp)
                    .padding(horizontal = 20.dp)
                    .testTag("instructionsTakePhotoButton"),
                colors = ButtonDefaults.buttonColors(),
            ) {
                // The button label is a fixed Persian literal and is not taken from instructions,
                // so it stays the same for every instructions value.
                Text("حالا عکس می‌گیرم")
            }
        }
    }
}
