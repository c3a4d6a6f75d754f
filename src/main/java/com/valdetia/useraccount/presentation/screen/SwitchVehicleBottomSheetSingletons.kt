/*
 * Defines the button labels for the switch-vehicle bottom sheet as RowScope composables, each
 * paired with a lambda stored once on the object for use in button content slots. The cancel and
 * got-it labels use shared strings from StringRes2, while the submit label comes from this
 * module's Strings.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.StringRes2
import com.valdetia.useraccount.presentation.Strings

object SwitchVehicleBottomSheetSingletons {
    @Composable
    fun RowScope.CancelButtonContent() {
        Text(
            text = stringResource(StringRes2.label_cancel),
        )
    }

    val cancelButtonLambda: @Composable RowScope.() -> Unit =
        @Composable {
            CancelButtonContent()
        }

    @Composable
    fun RowScope.SubmitButtonContent() {
        // StepBased auto-sizing shrinks the text in steps until it fits, and never goes above the
        // theme's legacy titleSmall font size.
        Text(
            text = stringResource(Strings.label_switch_vehicle_submit_btn),
            autoSize = TextAutoSize.StepBased(maxFontSize = ValdeTiaTheme.legacyTypography.titleSmall.fontSize)
        )
    }

    val submitButtonLambda: @Composable RowScope.() -> Unit =
        @Composable {
            SubmitButtonContent()
        }

    @Composable
    fun RowScope.GotItButtonContent() {
        Text(text = stringResource(StringRes2.label_got_it))
    }

    val gotItButtonLambda: @Composable RowScope.() -> Unit =
        @Composable {
            GotItButtonContent()
        }
}
