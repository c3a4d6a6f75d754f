/*
 * Keeps two composable lambdas in one object's fields: one draws updateDeliveryButton from a
 * provider-loaded delivery model, the other draws the refresh label that updateDeliveryButton uses
 * as its button content.
 */
package app.delivery.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.delivery.components.DeliveryUiModelProvider
import com.valdetia.common.presentation.R

internal object ComposableSingletonsUpdateDeliveryButton {
    @JvmField
    val updateButtonLambda: @Composable () -> Unit = { updateButton() }

    @JvmField
    val labelRefreshLambda: @Composable RowScope.() -> Unit ={ refreshLabel() }


    @Composable
    private fun updateButton() {
        updateDeliveryButton(
            delivery = DeliveryUiModelProvider.loadUiModel(),
            onClick = ::noOp
        )
    }

    @Composable
    private fun RowScope.refreshLabel() {
        Text(
            text = stringResource(id = R.string.label_refresh)
        )
    }

    /**
     * Passed as onClick, so pressing the button built in updateButton has no effect.
     */
    private fun noOp() {
        /*Nothing*/
    }
}
