/*
 * Shows two network-access UIs, each built from a NetworkAccessConfig variant: a full-screen
 * blocking screen for VpnBlocking and a modal bottom sheet for VpnWarning. Each public wrapper
 * supplies only a container: a back-intercepting Surface, or a modal sheet with remembered state.
 * It then delegates to a content composable that stacks an image, a title, a message and one
 * action button. Every user action is passed to caller-supplied callbacks, and apart from the
 * sheet state this code keeps none of its own. The test tags on each element let UI tests find
 * them.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.config.feature2.NetworkAccessConfig
import app.design.component.Button
import app.design.component.ValdeTiaModalBottomSheet
import app.theme.ValdeTiaTheme
import app.theme.filledPrimaryTonalButtonColors
import com.valdetia.common.presentation.component.ValdeTiaImageLoader
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaBottomSheetState

/**
 * Full-screen VPN blocking screen.
 *
 * The screen cannot be dismissed by:
 * - Back press / back gesture (consumed via [BackHandler]).
 * - Tapping outside the content area (this is a full-screen composable, not a sheet).
 *
 * @param onRetry Invoked when the user taps the retry button.
 * @param onClose Invoked when the user taps the close (X) button.
 */
@Composable
fun VpnBlockingScreen(
    config: NetworkAccessConfig.VpnBlocking,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Consume back press so the user cannot dismiss the screen via the system back gesture.
    BackHandler(enabled = true) {
        // No-op: this screen is intentionally non-dismissible.
    }
    // The Surface fills the screen with the theme background so nothing behind it shows through;
    // the caller's modifier is applied here rather than to the content column.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = ValdeTiaTheme.colorScheme.background
    ) {
        // No modifier is passed on, so the content uses its default Modifier and fills the Surface
        // itself.
        VpnBlockingContent(
            config = config,
            onRetry = onRetry,
            onClose = onClose
        )
    }
}

@Composable
fun VpnBlockingContent(
    config: NetworkAccessConfig.VpnBlocking,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxSize gives the column a bounded height, which the weighted spacer further down needs
    // in order to push the button to the bottom. The status and navigation bar paddings keep
    // content out from under the system bars.
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp)
            .testTag("vpnBlockingContent"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Top-start close button.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The Box spans the full width, so TopStart puts the button at the leading edge even
            // though the column centres its other children.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .testTag("vpnBlockingCloseButton"),
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The image is a fixed 190dp square, and ContentScale.Fit scales it to fit inside that box
        // without cropping.
        ValdeTiaImageLoader(
            model = config.imageUrl,
            modifier = Modifier
                .size(190.dp)
                .testTag("vpnBlockingImage"),
            false,
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(24.dp))
        // No textAlign is set, so the text starts at the leading edge of the full-width line
        // rather than being centred like the image.
        Text(
            text = config.title,
            style = ValdeTiaTheme.typography.title,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = config.message,
            style = ValdeTiaTheme.typography.body,
            modifier = Modifier.fillMaxWidth()
        )
        // Push the retry button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // The weighted spacer above takes up all spare height, so this button sits at the bottom.
        // Its 24dp vertical padding keeps a gap above the navigation bar inset.
        Button(
            onClick = onRetry,
            colors = ButtonDefaults.filledPrimaryTonalButtonColors(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .testTag("vpnBlockingRetryButton"),
            content = { Text(text = "Try again") }
        )
    }
}

/**
 * VPN warning bottom sheet.
 *
 * @param onAcknowledged Invoked when the user taps the acknowledge button.
 * @param onDismiss Forwarded to the sheet as its dismiss request.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VpnWarningBottomSheet(
    config: NetworkAccessConfig.VpnWarning,
    onAcknowledged: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet state is remembered across recompositions, so the sheet keeps its position while
    // this composable recomposes.
    val sheetState = rememberValdeTiaBottomSheetState()
    // Any dismissal that the sheet reports goes to onDismiss, while the button goes to
    // onAcknowledged, so callers can tell the two outcomes apart.
    ValdeTiaModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        modifier = modifier,
        content = { VpnWarningContent(config = config, onAcknowledged = onAcknowledged) }
    )
}

/**
 * Unlike the blocking content, this column does not fill the available size, so its height wraps
 * its children and the sheet sizes to fit the content.
 */
@Composable
fun VpnWarningContent(
    config: NetworkAccessConfig.VpnWarning,
    onAcknowledged: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A transparent background is passed explicitly so the sheet colour shows around the 160dp
        // image; the blocking image keeps the loader's default background.
        ValdeTiaImageLoader(
            model = config.imageUrl,
            modifier = Modifier
                .size(160.dp)
                .testTag("vpnWarningImage"),
            false,
            contentScale = ContentScale.Fit,
            backgroundColor = Color.Transparent
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = config.title,
            style = ValdeTiaTheme.typography.title,
            modifier = Modifier.fillMaxWidth()
        )
        // Spacing here is tighter than on the blocking screen (8dp instead of 24dp), which keeps
        // the sheet compact.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = config.message,
            style = ValdeTiaTheme.typography.body,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The divider separates the message from the acknowledge button, which has no weighted
        // spacer and so sits directly below.
        HorizontalDivider()
        Button(
            onClick = onAcknowledged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .testTag("vpnWarningAcknowledgeButton"),
            content = { Text(text = "Got it") }
        )
    }
}
