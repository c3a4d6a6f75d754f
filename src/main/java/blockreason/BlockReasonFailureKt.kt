/*
 * Shows a centered failure state with the reason text, resolved from a UiString through content(),
 * above a full-width retry button. The composable holds no state: taps go straight to the caller's
 * onRetryClick. The caller's modifier applies only to the outer Column, while the inner elements
 * get fresh Modifiers with fixed 16dp padding.
 */
package blockreason

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.R as CommonR
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content

@Composable
fun BlockReasonFailure(
    reason: UiString,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = reason.content(),
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.CenterHorizontally),
            style = AppTheme.legacyTypography.titleMedium,
        )

        Button(
            onClick = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // The label comes from the common presentation module's string resources, not from the
            // caller.
            Text(text = stringResource(id = CommonR.string.mobile_app_common_presentation_retry))
        }
    }
}
