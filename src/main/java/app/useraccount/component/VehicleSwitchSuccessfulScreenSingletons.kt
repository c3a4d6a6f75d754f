/*
 * Holds two composable lambdas as vals on an object, so each lambda is created once and the same
 * instance is handed out wherever it is used. previewContent shows the vehicle-switch success
 * screen with fixed sample input. buttonContent shows a one-line "got it" label that shrinks its
 * text to fit.
 */
package app.useraccount.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.StringRes2

internal object VehicleSwitchSuccessfulScreenSingletons {

    val previewContent: @Composable () -> Unit = {
        VehicleSwitchItemPreview()
    }

    val buttonContent: @Composable RowScope.() -> Unit = {
        GotItButton()
    }

    @Composable
    private fun VehicleSwitchItemPreview() {
        // The preview uses the CAB type and a no-op click, so it shows the screen without any
        // navigation.
        VehicleSwitchSuccessfulScreen(
            type = VehicleType.CAB,
            onClick = { },
        )
    }

    @Composable
    private fun RowScope.GotItButton() {
        // The font size steps down from the current text style's size to a minimum of 8sp. Because
        // maxLines is 1, long text shrinks instead of wrapping.
        Text(
            text = stringResource(StringRes2.label_got_it),
            autoSize = TextAutoSize.StepBased(
                minFontSize = 8.sp,
                maxFontSize = LocalTextStyle.current.fontSize,
            ),
            maxLines = 1,
        )
    }
}
