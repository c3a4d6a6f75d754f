/*
 * Holds the composable content for TroubleshootBottomBar as lambdas stored once in an object, each
 * delegating to a private composable. The bottom bar reads messageLambda for its surface and
 * closeLabelLambda for its button.
 */
package app.troubleshoot.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.StringRes2
import com.valdetia.connectivitytroubleshoot.presentation.ConnectivityTroubleshootStringIds

/**
 * Holds internal lambdas used by [TroubleshootBottomBar].
 */
internal object TroubleshootBottomBarLambdas {
    val messageLambda: @Composable () -> Unit = { messageContent() }

    /**
     * The RowScope receiver matches the button's content slot, which this lambda is passed to.
     */
    val closeLabelLambda: @Composable RowScope.() -> Unit = { closeLabelContent() }

    val closeButtonLambda: @Composable () -> Unit = { closeButtonPreview() }

    @Composable
    private fun messageContent() {
        // The text fills the surface width and is centered, with 16 dp of padding on every side.
        Text(
            text = stringResource(ConnectivityTroubleshootStringIds.message_everything_works_correctly),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    16.dp,
                ),
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun RowScope.closeLabelContent() {
        Text(stringResource(StringRes2.label_close))
    }

    /**
     * Renders the whole bottom bar with an empty close action, so pressing close here does
     * nothing.
     */
    @Composable
    private fun closeButtonPreview() {
        TroubleshootBottomBar(onCloseTroubleshootClick = {})
    }
}
