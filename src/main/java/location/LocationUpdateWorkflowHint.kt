/*
 * Shows a bottom sheet describing the location update workflow, with the workflow's duration and
 * update interval filled into its message; the caller controls visibility, and a dismiss request
 * calls onDismiss.
 */
package location

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun LocationUpdateWorkflowHint(
    visible: Boolean,
    durationMillis: Long,
    intervalMillis: Long,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both values are formatted with Kotlin's Duration.toString, so 90000 ms appears as 1m 30s and
    // 500 ms as 500ms, and they fill the message's format arguments in that order.
    ValdeTiaMessageBottomSheet(
        title = stringResource(R.string.label_location_update_workflow),
        visible = visible,
        modifier = modifier,
        onDismissRequest = onDismiss,
        message = stringResource(
            R.string.message_location_workflow,
            durationMillis.milliseconds.toString(),
            intervalMillis.milliseconds.toString(),
        ),
        positiveButton = ValdeTiaModalButton.positive(
            stringResource(R.string.label_close),
        ),
    )
}
