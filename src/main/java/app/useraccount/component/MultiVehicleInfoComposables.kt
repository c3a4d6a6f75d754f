/*
 * Provides fixed content slots for the multi-vehicle info UI, each held in a val as a composable
 * lambda that delegates to a private composable. The vals live in an object, so each lambda is
 * created once and the same instance is passed on every use. Some slots nest inside others: the
 * text button uses changeableTextLambda as its label, and the icon button uses endIconLambda as
 * its content. Click handlers are passed as references to private functions that return Unit.
 */
package app.useraccount.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.component.appLabel
import app.design.component.textButton
import app.theme.AppTheme
import com.valdetia.useraccount.presentation.Strings

internal object MultiVehicleInfoComposables {

    val emptyContentLambda: @Composable () -> Unit = { emptyContent() }
    val underReviewTextLambda: @Composable () -> Unit = { underReviewText() }
    /**
     * The RowScope receiver lets this lambda be passed as the text slot of textButton. It is also
     * required to call changeableTextContent, which is declared as a RowScope extension.
     */
    val changeableTextLambda: @Composable RowScope.() -> Unit = { changeableTextContent() }
    val textButtonLambda: @Composable () -> Unit = { textButtonContent() }
    val endIconLambda: @Composable () -> Unit = { endIconContent() }
    val iconButtonLambda: @Composable () -> Unit = { iconButtonContent() }
    val emptyPreviewLambda: @Composable () -> Unit = { emptyPreview() }

    @Composable
    private fun emptyContent() = Unit

    @Composable
    private fun emptyPreview() = Unit

    @Composable
    private fun RowScope.changeableTextContent() {
        Text(
            text = stringResource(Strings.label_multi_vehicle_changeable),
            style = AppTheme.legacyTypography.titleMedium,
        )
    }

    @Composable
    private fun underReviewText() {
        // The label has 12.dp of horizontal padding and no vertical padding, and it uses the
        // pending container colour pair to show the under-review state.
        appLabel(
            label = stringResource(Strings.label_multi_vehicle_under_review),
            containerColor = AppTheme.colorScheme.pendingContainer(),
            contentColor = AppTheme.colorScheme.onPendingContainer(),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
        )
    }

    @Composable
    private fun textButtonContent() {
        textButton(
            text = changeableTextLambda,
            onClick = ::textButtonAction,
        )
    }

    private fun textButtonAction() = Unit

    @Composable
    private fun endIconContent() {
        Icon(
            imageVector = Icons.Rounded.ChevronLeft,
            contentDescription = "Multi vehicle icon",
            tint = AppTheme.colorScheme.actionIcon(),
            modifier = Modifier.testTag("multiVehicleEndIcon"),
        )
    }

    @Composable
    private fun iconButtonContent() {
        IconButton(
            onClick = ::iconButtonAction,
            content = endIconLambda,
        )
    }

    private fun iconButtonAction() = Unit
}
