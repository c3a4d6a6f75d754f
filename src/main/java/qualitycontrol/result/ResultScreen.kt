/*
 * Shows the outcome of handling a picture or video attachment as one of three layouts: a success
 * view, an error view with a single action button, or a loading view. ResultScreen is the only
 * public entry point; it reads the result state and hands the caller's modifier and callbacks to a
 * private composable. In the error view, isRetryPossible decides both the button label and,
 * through chooseAction, which callback a click fires. Images and texts come from resources picked
 * by attachment type.
 */
package qualitycontrol.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.component.Button as ValdeTiaButton
import app.design.component.ValdeTiaLoadingIndicator
import app.sample.CaptureStrings
import app.sample.StatusIcons
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.text.content
import com.valdetia.config.domain.model.feature.qualitycontrol.AttachmentType
import com.valdetia.qualitycontrol.presentation.presenter.ScreenState.ResultState as ScreenState

@Composable
fun ResultScreen(
    screenState: ScreenState,
    onSubmitBtnClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Success takes precedence over an error, an error over loading
    when {
        screenState.isSuccessful -> SuccessContent(
            onSubmitBtnClick = onSubmitBtnClick,
            attachmentType = screenState.attachmentType,
            modifier = modifier,
        )

        screenState.error != null -> ErrorContent(
            message = screenState.error.content(),
            attachmentType = screenState.attachmentType,
            onRetryClick = onRetryClick,
            isRetryPossible = screenState.isRetryPossible,
            onSubmitBtnClick = onSubmitBtnClick,
            modifier = modifier,
        )

        // If the state is not successful, has no error and is not loading, no branch matches and
        // nothing is drawn.
        screenState.isLoading -> LoadingContent(modifier)
    }
}

/**
 * Sends one button click to one of two callbacks. It must stay in step with buttonText in
 * ErrorContent: a close label goes with onSubmitBtnClick and a retry label goes with onRetryClick.
 */
private fun chooseAction(
    isRetryPossible: Boolean,
    onRetryClick: () -> Unit,
    onSubmitBtnClick: () -> Unit,
) {
    if (isRetryPossible)
        onRetryClick() else onSubmitBtnClick()
}

@Composable
private fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    // The indicator and the two texts are centred vertically as a group, with 12dp between them.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ValdeTiaLoadingIndicator()
        Text(
            text = stringResource(CaptureStrings.label_send_loading_title),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = ValdeTiaTheme.legacyTypography.titleLarge
        )
        // The body text is drawn in onSurface at 70% alpha and centred, so it reads as secondary
        // to the title.
        Text(
            text = stringResource(CaptureStrings.label_send_loading_body),
            style = ValdeTiaTheme.legacyTypography.bodyLarge.copy(
                color = ValdeTiaTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            ),
            modifier = Modifier.padding(horizontal = 24.dp),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ErrorContent(
    message: String,
    attachmentType: AttachmentType?,
    onRetryClick: () -> Unit,
    isRetryPossible: Boolean,
    onSubmitBtnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When retry is not possible, the label is close, matching the submit callback that
    // chooseAction then calls. Otherwise the label is specific to pictures or videos, and falls
    // back to a generic retry label for a null or any other type. For example, with
    // isRetryPossible true and attachmentType null, the generic retry label is shown.
    val buttonText = if (isRetryPossible.not()) stringResource(StringRes.label_close)
    else when (attachmentType) {
        AttachmentType.PICTURE -> stringResource(CaptureStrings.label_fail_picture_retry_btn)
        AttachmentType.VIDEO -> stringResource(CaptureStrings.label_fail_video_retry_btn)
        else -> stringResource(StringRes.label_retry)
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is sized to 40% of the available height and scaled to the width inside 24dp
        // side padding.
        Image(
            painter = painterResource(StatusIcons.ic_fail),
            contentDescription = "FAIL",
            modifier = Modifier
                .fillMaxHeight(0.4f)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.legacyTypography.titleLarge,
        )
        // The testTag stays "retryButton" even when the button shows the close label and calls
        // onSubmitBtnClick.
        ValdeTiaButton(
            onClick = {
                chooseAction(isRetryPossible, onRetryClick, onSubmitBtnClick)
            },
            modifier = Modifier.padding(vertical = 12.dp)
                .testTag("retryButton")
        ) {
            Text(
                text = buttonText,
            )
        }
    }
}

/**
 * Unlike ErrorContent, this takes a non-null attachmentType. Its when expressions have no else
 * branch, so adding another AttachmentType value makes them stop compiling until they handle it.
 */
@Composable
private fun SuccessContent(
    onSubmitBtnClick: () -> Unit,
    attachmentType: AttachmentType,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one below both have weight 1, so they share the leftover height
        // equally. That centres the image and texts and pushes the divider and button to the
        // bottom.
        Spacer(Modifier.weight(1f))

        Image(
            painter = when (attachmentType) {
                AttachmentType.PICTURE -> painterResource(StatusIcons.ic_upload_photos_success)
                AttachmentType.VIDEO -> painterResource(StatusIcons.ic_upload_video_success)
            },
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxHeight(0.4f)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        )
        Text(
            text = when (attachmentType) {
                AttachmentType.PICTURE -> stringResource(CaptureStrings.label_send_pictures_success_title)
                AttachmentType.VIDEO -> stringResource(CaptureStrings.label_send_video_success_title)
            },
            modifier = Modifier.padding(horizontal = 24.dp),
            style = ValdeTiaTheme.legacyTypography.titleLarge,
        )

        // The body text uses the same dimmed, centred style as the loading body, so both screens
        // look alike.
        Text(
            text = when (attachmentType) {
                AttachmentType.PICTURE -> stringResource(CaptureStrings.label_send_pictures_success_body)
                AttachmentType.VIDEO -> stringResource(CaptureStrings.label_send_video_success_body)
            },
            style = ValdeTiaTheme.legacyTypography.bodyLarge.copy(
                color = ValdeTiaTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            ),
            modifier = Modifier.padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.weight(1f))

        HorizontalDivider()

        // After success there is no retry, so the only action is close, which calls
        // onSubmitBtnClick.
        ValdeTiaButton(
            onClick = onSubmitBtnClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 28.dp),
        ) {
            Text(text = stringResource(StringRes.label_close))
        }
    }
}
