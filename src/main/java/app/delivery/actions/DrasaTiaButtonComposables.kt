/*
 * Keeps composable content lambdas for the loading assistance buttons in an object, so each val is
 * built once and the same lambda is reused on every access.
 */
package app.delivery.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.order.options.OrderStringResources

// Shared composable lambdas used by the loading assistance buttons.
internal object DrasaTiaButtonComposables {

    /**
     * The RowScope receiver lets this fill a button's content slot with the icon, the standard
     * icon spacing and the help label. The label stays on one line and shrinks in steps from the
     * current font size down to 8.sp when space runs short.
     */
    val filledTonalButtonLambda: @Composable RowScope.() -> Unit =
        {
            DrasaTiaIcon()
            Spacer(Modifier.width(ButtonDefaults.IconSpacing))
            Text(
                stringResource(OrderStringResources.label_loading_assistance_help),
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 8.sp,
                    maxFontSize = LocalTextStyle.current.fontSize
                ),
                maxLines = 1
            )
        }

    val buttonWithoutLabelLambda: @Composable () -> Unit = { DrasaTiaIcon() }

    /**
     * This and the next lambda pass an empty onClick, so pressing the rendered button does
     * nothing.
     */
    val buttonLambda: @Composable () -> Unit = { DrasaTiaButton(onClick = {}) }

    val buttonEmptyLambda: @Composable () -> Unit = { DrasaTiaExtendedButton(onClick = {}) }
}
