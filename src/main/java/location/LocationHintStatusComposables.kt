/*
 * Holds ready-made composable lambdas: two row-scoped text slots, one with the troubleshoot label,
 * and two that draw LocationHintStatus with fixed states. Nothing here keeps state, so each lambda
 * draws the same output every time it is composed.
 */
package location

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.StringRes
import app.theme.ValdeTiaTheme as AppTheme

object LocationHintStatusComposables {

    /**
     * The RowScope receiver lets this lambda fill a row-content slot; the "connectivityCheckHint"
     * test tag lets UI tests find this text.
     */
    val troubleshootTextLambda: @Composable ( RowScope.() -> Unit) = {
            Text(
                text = stringResource(StringRes.label_connectivity_troubleshoot),
                modifier = Modifier.testTag("connectivityCheckHint"),
                style = AppTheme.legacyTypography.bodySmall,
            )
        }

    val helpTextLambda: @Composable ( RowScope.() -> Unit) = {
            Text(text = stringResource(StringRes.label_help))
        }

    /**
     * Shows the normal-rate state with the fixed time "13:42"; the empty onGuidClick makes a guide
     * tap do nothing.
     */
    val hintStatusLambda: @Composable (() -> Unit) = {
            LocationHintStatus(
                LocationUpdateState.NormalUpdateRate(
                    receivedTime = "13:42",
                    isVisible = true,
                ),
                onGuidClick = {}
            )
        }

    /**
     * The delayed state is built with no received time.
     */
    val offHintStatusLambda: @Composable (() -> Unit) = {
            LocationHintStatus(
                LocationUpdateState.DelayedUpdate(isVisible = true),
                onGuidClick = {}
            )
        }
}
