/*
 * Shows a modal bottom sheet with a warning icon, a report-problem title, a problem-reported
 * message and one confirm button. The sheet keeps no state of its own, so the caller decides when
 * it shows by passing isVisible, and it forwards dismiss requests to onDismissRequest.
 */
package app.troubleshoot.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.connectivitytroubleshoot.presentation.ConnectivityTroubleshootStringIds

@Composable
internal fun ReportProblemBottomSheet(
    isVisible: Boolean,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only a positive button is supplied, so confirming calls onConfirmClick. The caller's
    // modifier goes to the sheet component unchanged.
    ValdeTiaMessageBottomSheet(
        visible = isVisible,
        title = stringResource(ConnectivityTroubleshootStringIds.label_report_problem),
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        // A null content description leaves the warning icon treated as decorative.
        icon = { Icon(Icons.Rounded.Warning, contentDescription = null, tint = AppTheme.colorScheme.warning) },
        message = stringResource(ConnectivityTroubleshootStringIds.message_problem_reported),
        positiveButton = ValdeTiaModalButton.positive(
            stringResource(StringRes2.label_confirm),
            onConfirmClick,
        ),
    )
}
