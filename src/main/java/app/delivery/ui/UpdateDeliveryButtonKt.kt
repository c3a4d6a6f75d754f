/*
 * Draws a danger-coloured refresh button for a loaded delivery, enabled only when the delivery has
 * started and showing loading while it updates. Its label comes from the lambda stored in
 * ComposableSingletonsUpdateDeliveryButton.
 */
package app.delivery.ui

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.component.Button
import app.theme.dangerButtonColors
import com.valdetia.delivery.proceed.DeliveryUiModel

@Composable
internal fun updateDeliveryButton(
    delivery: DeliveryUiModel.LoadedDeliveryUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = delivery.isStarted,
        loading = delivery.isUpdating,
        colors = ButtonDefaults.dangerButtonColors(),
        content = ComposableSingletonsUpdateDeliveryButton.labelRefreshLambda
    )
}
