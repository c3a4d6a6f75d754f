/*
 * Renders a dismissible survey banner card from a NoticeUiModel.BannerUiModel, and also offers a
 * factory for a fixed sample model. The caller owns both the visibility and the actions.
 * SurveyBanner only animates in and out as the visible flag changes, and it passes start and
 * dismiss taps to its callbacks without changing any state itself. Title, description and button
 * label are UiString values, read with content() during composition.
 */
package com.valdetia.survey.presentation.screen.notice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.component.ElevatedCard as ValdeTiaElevatedCard
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.theme.ValdeTiaTheme
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import com.valdetia.survey.presentation.presenter.notice.NoticeUiModel
import app.design.component.Button

/**
 * Builds a new model with hardcoded literal values on every call, so a banner can be shown without
 * data from the presenter.
 */
fun defaultBannerModel() = NoticeUiModel.BannerUiModel(
    title = UiString.ofLiteral("پاسخ شما برای ما مهمه!"),
    descriptions = UiString.ofLiteral("همین حالا شروع کن!"),
    imageUrl = "https://dev.w3.org/SVG/tools/svgweb/samples/svg-files/car.svg",
    btnText = UiString.ofLiteral("شروع"),
)

/**
 * Holds no state of its own. After a dismiss tap, the banner hides only if the caller sets visible
 * to false inside onDismissClick.
 */
@Composable
internal fun SurveyBanner(
    bannerUiModel: NoticeUiModel.BannerUiModel,
    visible: Boolean,
    onStartClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // On enter, the content starts one full content width to the left (-it) and slides to zero. On
    // exit it moves to +it, so the banner leaves to the right rather than going back the way it
    // came. Both animations take 300 ms with the same easing.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing,
            ),
            initialOffsetX = { -it },
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing,
            ),
            targetOffsetX = { it },
        ),
    ) {
        // The caller's modifier is applied to the animated container, not to this card.
        ValdeTiaElevatedCard {
            // Only the text column has a weight. The image, spacers and buttons keep their own
            // sizes, and the text takes whatever width is left between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The same placeholder painter is shown while loading and on error
                val placeholder = painterResource(DrawableRes.img_placeholder)
                // Coil loads imageUrl asynchronously with a crossfade. The image is clipped to the
                // theme's small shape and drawn as a 42 dp square. A null content description
                // marks it as decorative.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(bannerUiModel.imageUrl)
                            .crossfade(true)
                            .build(),
                        placeholder = placeholder,
                        error = placeholder,
                    ),
                    modifier = Modifier
                        .clip(ValdeTiaTheme.shapes.small)
                        .size(42.dp),
                    contentDescription = null
                )

                Spacer(Modifier.width(12.dp))

                // weight(1f) makes this column fill the width left over in the row. A long title
                // therefore wraps instead of pushing the buttons off screen.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title is capped at three lines and ends with an ellipsis when cut. The
                    // description below has no line limit, so long text makes the banner taller.
                    Text(
                        text = bannerUiModel.title.content(),
                        style = ValdeTiaTheme.legacyTypography.titleSmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )

                    Text(
                        text = bannerUiModel.descriptions.content(),
                        style = ValdeTiaTheme.legacyTypography.bodySmall,
                    )
                }

                Spacer(Modifier.width(8.dp))

                // Zero content padding and a fixed 36 dp height keep the start button compact
                // beside the text.
                Button(
                    onClick = onStartClick,
                    contentPadding = PaddingValues(0.dp),
                    modifier = Modifier.height(36.dp),
                ) {
                    // Starts from labelSmall and overrides it to 12 sp at weight W500.
                    Text(
                        text = bannerUiModel.btnText.content(),
                        style = ValdeTiaTheme.legacyTypography.labelSmall.copy(fontSize = 12.sp, fontWeight = FontWeight.W500),
                    )
                }

                // The close button only reports the tap through onDismissClick. Its icon has no
                // content description.
                IconButton(
                    onClick = onDismissClick,
                    content = {
                        Icon(
                            painter = rememberVectorPainter(Icons.Rounded.Close),
                            contentDescription = null,
                        )
                    }
                )
            }
        }
    }
}
