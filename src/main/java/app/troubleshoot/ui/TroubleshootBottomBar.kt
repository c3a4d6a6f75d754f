/*
 * Stacks a message card above a full-width close button at the bottom of the troubleshooting
 * screen. Both slots take their content from TroubleshootBottomBarLambdas, so this function only
 * wires layout, theme shape and colors, and the close callback.
 */
package app.troubleshoot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.component.Button as SnappBoxButton
import app.theme.ValdeTiaTheme

/**
 * Renders the bottom message and close action for the troubleshooting screen.
 *
 * @param onCloseTroubleshootClick Click action for closing troubleshooting.
 * @param modifier Layout modifier for the bottom bar.
 */
@Composable
internal fun TroubleshootBottomBar(
    onCloseTroubleshootClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is appended to the caller's modifier, so the column always spans the available
    // width, with 8 dp between the card and the button.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            8.dp,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Surface(
            shape = ValdeTiaTheme.shapes.medium,
            color = ValdeTiaTheme.colorScheme.surface,
            contentColor = ValdeTiaTheme.colorScheme.onSurface,
            content = TroubleshootBottomBarLambdas.messageLambda,
        )
        // The button gets a fresh Modifier, so only the outer column receives the caller's
        // modifier.
        SnappBoxButton(
            onClick = onCloseTroubleshootClick,
            modifier = Modifier.fillMaxWidth(),
            content = TroubleshootBottomBarLambdas.closeLabelLambda,
        )
    }
}
