/*
 * Shows a survey invitation as a modal bottom sheet with an image, a title, a description and two
 * buttons. The start button forwards straight to the caller. The dismiss button first animates the
 * sheet to hidden, then reports an analytics event and calls the caller's dismiss callback. A
 * swipe or outside tap calls that callback directly, with no report. Hiding runs in a coroutine
 * scope tied to the composable, and the report is sent only after the hide ends with the sheet no
 * longer visible.
 */
package com.valdetia.survey.presentation.screen.notice

import analytics.reporting.AnalyticsProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import com.valdetia.survey.presentation.presenter.notice.NoticeButtonConfig
import com.valdetia.survey.presentation.presenter.notice.NoticeUiModel
import app.design.component.Button as SnappBoxButton
import app.design.component.ValdeTiaModalBottomSheet as SnappBoxModalBottomSheet
import androidx.compose.material3.TextButton as SnappBoxTextButton
import analytics.EventNameBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model3.RemoteColor
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.themedColor

/**
 * Entry point of the sheet; the caller decides what dismissing or starting does, and this
 * composable only owns the sheet state and its hide animation.
 */
@Composable
internal fun SurveyBottomSheet(
    bottomSheetUiModel: NoticeUiModel.BottomSheetUiModel,
    onStartClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scope is cancelled when this composable leaves composition, which also cancels any hide
    // still in flight.
    val scope = rememberCoroutineScope()
    // With the partially expanded state skipped, the sheet only moves between fully expanded and
    // hidden, so a hide goes straight to hidden.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // onDismissRequest gets the raw callback, so swipe or outside-tap dismissals skip the
    // analytics report that only the dismiss button's path sends.
    SnappBoxModalBottomSheet(
        onDismissRequest = onDismissClick,
        modifier = modifier,
        sheetState = state,
        content = {
            SurveyBottomSheetNoticeContent(
                model = bottomSheetUiModel,
                onDismissClick = { hideSheet(scope, state, onDismissClick) },
                onStartClick = onStartClick,
            )
        },
    )
}

// Hides the sheet; once the hide finishes, reports and forwards the dismissal.
private fun hideSheet(
    scope: CoroutineScope,
    state: SheetState,
    onDismissClick: () -> Unit,
) {
    // invokeOnCompletion fires whether hide() finished normally or was cancelled, so the handler
    // checks visibility instead of trusting that the hide succeeded.
    scope
        .launch { state.hide() }
        .invokeOnCompletion { e -> onHideComplete(state, onDismissClick, e) }
}

/**
 * Runs once the hide coroutine completes; the throwable argument is not used in deciding what to
 * do.
 */
private fun onHideComplete(
    state: SheetState,
    onDismissClick: () -> Unit,
    e: Throwable?,
) {
    // If the hide was interrupted and the sheet is still visible, nothing is reported and the
    // caller is not told, so the sheet stays open.
    if (!state.isVisible) {
        // The event is sent before the caller's callback, so the report goes out even if that
        // callback removes this sheet from composition.
        AnalyticsProvider
            .get()
            .reportEvent(nameBuilder = {
                buildDismissEvent(this)
            })

        onDismissClick.invoke()
    }
}

/**
 * The name is whatever the builder's of returns for the two segments, with "from bottomSheet"
 * appended as one more final element of the list.
 */
private fun buildDismissEvent(reportEvent: EventNameBuilder): List<String> {
    return reportEvent.of(
        "in app survey",
        "dismiss",
    ).plus("from bottomSheet")
}

@Composable
private fun SurveyBottomSheetNoticeContent(
    model: NoticeUiModel.BottomSheetUiModel,
    onDismissClick: () -> Unit,
    onStartClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same placeholder painter is given for the loading and error states, so a slow or failed
    // load shows the placeholder, and crossfade is off so the image swaps in at once.
    val painter =
        rememberAsyncImagePainter(
            ImageRequest
                .Builder(LocalContext.current)
                .data(model.imageUrl)
                .crossfade(false)
                .build(),
            painterResource(id = DrawableRes.img_placeholder),
            painterResource(id = DrawableRes.img_placeholder),
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before clip, so the rounded theme shape is cut from the inset area. Crop
        // fills the 250 dp box at the cost of trimming the image's edges.
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(250.dp)
                    .padding(horizontal = 24.dp)
                    .clip(ValdeTiaTheme.shapes.large),
            contentScale = ContentScale.Crop,
        )

        Spacer(Modifier.height(16.dp))

        // Title and description share the same 24 dp side inset and centre alignment, differing
        // only in theme text style.
        Text(
            text = model.title.content(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                    ),
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.legacyTypography.headlineSmall,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = model.descriptions.content(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                    ),
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.legacyTypography.bodyMedium,
        )

        Spacer(Modifier.height(16.dp))

        HorizontalDivider()

        // navigationBarsPadding keeps the buttons above the system navigation bar, and
        // SpaceBetween pushes dismiss to the start edge and start to the end edge.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null remote color falls back to the theme primary. Here it sets the text colour of
            // a borderless button, while for the start button it sets the fill.
            SnappBoxTextButton(
                onClick = onDismissClick,
                colors =
                    ButtonDefaults.textButtonColors(
                        contentColor = model.dismissButton.color?.themedColor ?: ValdeTiaTheme.colorScheme.primary,
                    ),
            ) {
                // StepBased auto-size shrinks the label from the current text size down to 8 sp
                // until it fits one line, so long remote labels do not wrap or grow the row.
                Text(
                    text = model.dismissButton.text.content(),
                    autoSize =
                        TextAutoSize.StepBased(
                            minFontSize = 8.sp,
                            maxFontSize = LocalTextStyle.current.fontSize,
                        ),
                    maxLines = 1,
                )
            }

            // Starting does not hide the sheet or send a report; removing the sheet is left to
            // onStartClick.
            SnappBoxButton(
                onClick = onStartClick,
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = model.startButton.color?.themedColor ?: ValdeTiaTheme.colorScheme.primary,
                    ),
            ) {
                Text(
                    text = model.startButton.text.content(),
                    autoSize =
                        TextAutoSize.StepBased(
                            minFontSize = 8.sp,
                            maxFontSize = LocalTextStyle.current.fontSize,
                        ),
                    maxLines = 1,
                )
            }
        }

        Spacer(Modifier.height(18.dp))
    }
}

/**
 * Builds a fixed model with literal texts, a remote image address and light and dark colors for
 * both buttons, without going through any presenter.
 */
internal fun createSampleModel(): NoticeUiModel.BottomSheetUiModel {
    return NoticeUiModel.BottomSheetUiModel(
        title = UiString.ofLiteral("پاسخ شما برای ما مهمه!"),
        descriptions =
            UiString.ofLiteral(
                "با صرف کمتر از یک دقیقه و پاسخ‌دهی به چند سوال کوتاه، به بهبود خدمات باربری آبی کمک کنید.",
            ),
        imageUrl = "https://dev.w3.org/SVG/tools/svgweb/samples/svg-files/car.svg",
        startButton =
            NoticeButtonConfig(
                text = UiString.ofLiteral("حالا پاسخ می‌دهم"),
                color = RemoteColor(lightColor = "#FF0048D9", darkColor = "#FFB3CCFF"),
            ),
        dismissButton =
            NoticeButtonConfig(
                text = UiString.ofLiteral("بعدا پاسخ می‌دهم"),
                color = RemoteColor(lightColor = "#FF4B4B4B", darkColor = "#FFCCCCCC"),
            ),
    )
}
