/*
 * Shows a full-screen confirmation after a document upload: an image, a title and two hints
 * centred on screen, with a full-width button pinned to the bottom. The screen holds no state;
 * tapping the button only calls the caller's onClick.
 */
package com.valdetia.uploaddocument.presentation.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.DrawableRes as CommonDrawables
import com.valdetia.common.presentation.StringRes as CommonStrings
import app.design.component.Button
import document.upload.DocumentStringIds
import app.theme.AppTheme

/**
 * The modifier goes to the outer Surface only. Inner elements build on fresh Modifiers, so caller
 * modifiers never reach them.
 */
@Composable
internal fun DocumentUploadSuccessScreen(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // safeDrawingPadding is applied after fillMaxSize, so the surface fills the window while its
    // content stays clear of system bars and cutouts.
    Surface(
        modifier = modifier.fillMaxSize().safeDrawingPadding(),
    ) {
        // The Box lets the centred column and the bottom-aligned button be placed independently.
        // The button keeps its bottom position however tall the text column grows.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // spacedBy puts 16dp between each pair of children and centres the whole group
            // vertically. It adds nothing before the first child or after the last.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(
                    space = 16.dp,
                    alignment = Alignment.CenterVertically,
                ),
            ) {
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(CommonDrawables.img_biker_status_successful),
                    contentDescription = "Successful image",
                )

                // Each testTag gives UI tests a stable handle on that node, independent of the
                // displayed text.
                Text(
                    modifier = Modifier.fillMaxWidth().testTag("uploadSuccessTitle"),
                    text = stringResource(DocumentStringIds.success_title),
                    color = AppTheme.colorScheme.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.title,
                )

                Text(
                    modifier = Modifier.fillMaxWidth().testTag("uploadSuccessHint"),
                    text = stringResource(DocumentStringIds.upload_success_hint),
                    color = AppTheme.colorScheme.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
                // The Spacer counts as a child too, so the gap between the two hints is 16 + 8 +
                // 16 = 40dp, against 16dp elsewhere.
                Spacer(Modifier.height(8.dp))
                Text(
                    modifier = Modifier.fillMaxWidth().testTag("uploadSuccessExtraHint"),
                    text = stringResource(DocumentStringIds.upload_success_extra_hint),
                    color = AppTheme.colorScheme.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
            }

            // Padding is applied in order: navigation-bar inset, then 20dp sides, then 21dp top
            // and 16dp bottom. fillMaxWidth then fills only the width left inside that padding.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(horizontal = 20.dp)
                    .padding(
                        top = 21.dp,
                        bottom = 16.dp,
                    )
                    .fillMaxWidth()
                    .testTag("uploadSuccessGotItButton"),
            ) {
                Text(
                    text = stringResource(CommonStrings.label_got_it),
                    style = AppTheme.typography.button,
                )
            }
        }
    }
}

/**
 * The preview wraps the screen in AppTheme so the theme colours and typography resolve, and passes
 * a no-op click.
 */
@Preview
@Composable
private fun DocumentUploadSuccessScreenPreview() {
    AppTheme {
        DocumentUploadSuccessScreen(onClick = {})
    }
}
