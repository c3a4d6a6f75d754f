/*
 * Shows the quality-control intro screen: an icon, title and description taken from the intro
 * state, and a submit button at the bottom. Pressing submit either opens the media-permissions
 * screen, when the state says permissions must be asked for, or submits straight away. The
 * permissions screen reports back through a navigation result under the key
 * MEDIA_PERMISSIONS_GRANTED. A granted result submits and then rechecks permissions, while a
 * denied result does nothing.
 */
package app.qualitycontrol.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.component.Button as ValdeTiaButton
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.component.ValdeTiaImageLoader
import com.valdetia.qualitycontrol.presentation.presenter.ScreenState
import navigation.result.NavigationResultHandler

@Composable
fun renderIntroScreen(
    screenState: ScreenState.IntroState,
    onCheckPermissions: () -> Unit,
    onSubmitBtnClick: () -> Unit,
    openMediaPermissionsScreen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val intro = screenState.intro
    // The result is cast with `as Boolean`, so the permissions screen must deliver a Boolean under
    // this exact key or the cast throws.
    NavigationResultHandler(
        key = "MEDIA_PERMISSIONS_GRANTED",
    ){ result ->
        onMediaPermissionsResult(
            onSubmitBtnClick = onSubmitBtnClick,
            onCheckPermissions = onCheckPermissions,
            granted = result as Boolean
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Together with the matching weighted spacer below, this splits the leftover height
        // equally, centring the icon and texts vertically above the divider and button.
        Spacer(modifier = Modifier.weight(1f))

        // The image takes 40% of the column height minus horizontal padding and is kept square by
        // aspectRatio(1f). It never shrinks below 48 dp on either side, even when the height is
        // small.
        ValdeTiaImageLoader(
            model = intro.iconUrl,
            modifier = Modifier
                .fillMaxHeight(fraction = 0.4f)
                .padding(horizontal = 24.dp)
                .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
                .aspectRatio(1f),
            backgroundColor = Color.Transparent,
        )

        Text(
            text = intro.title,
            modifier = Modifier.padding(horizontal = 24.dp),
            style = ValdeTiaTheme.legacyTypography.titleLarge,
        )

        // The description is centred and drawn in on-surface at 70% alpha, so it reads as
        // secondary to the title.
        Text(
            text = intro.description,
            modifier = Modifier.padding(horizontal = 24.dp),
            style = ValdeTiaTheme.legacyTypography.bodyLarge.copy(color = ValdeTiaTheme.colorScheme.onSurface.copy(alpha = 0.7f)),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.weight(1f))

        HorizontalDivider()

        // The test tag lets UI tests find and click this button.
        ValdeTiaButton(
            onClick = {
                onSubmitClick(
                    screenState = screenState,
                    onOpenMediaPermissions = openMediaPermissionsScreen,
                    onSubmitBtnClick = onSubmitBtnClick
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 28.dp)
                .testTag("introSubmitButton"),
        ) {
            Text(text = intro.buttonTitle)
        }
    }
}

/**
 * When shouldAskForMediaPermissions is true, submission is deferred until the result handler above
 * receives a granted result. When it is false, submission runs immediately.
 */
private fun onSubmitClick(
    screenState: ScreenState.IntroState,
    onOpenMediaPermissions: () -> Unit,
    onSubmitBtnClick: () -> Unit,
) {
    if (screenState.shouldAskForMediaPermissions) {
        onOpenMediaPermissions()
    } else {
        onSubmitBtnClick()
    }
}

/**
 * Only a true result acts: submission runs first and the permission check second, in that order.
 */
private fun onMediaPermissionsResult(
    onSubmitBtnClick: () -> Unit,
    onCheckPermissions: () -> Unit,
    granted: Boolean
) {
    if (granted) {
        onSubmitBtnClick()
        onCheckPermissions()
    }
}
