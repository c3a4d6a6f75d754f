/*
 * Holds composable lambdas as fields of a single object, so callers pass the same instance every
 * time instead of building a new lambda on each recomposition. Two of the lambdas wrap the close
 * icon and the cancel label. The other two back previews that render the whole screen with fixed
 * states.
 */
package com.valdetia.delivery.cancellation.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.order.options.OrderStringResources
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationContent
import com.valdetia.delivery.cancellation.presentation.presenter.DeliveryCancellationUiState

internal object CancellationScreenSingletons {
    val closeIconLambda: @Composable () -> Unit = @Composable { CloseIcon() }
    /**
     * The RowScope receiver matches row-scoped content slots, such as a Material button's content,
     * so this lambda can be passed there directly.
     */
    val cancelButtonLabelLambda: @Composable RowScope.() -> Unit =
        @Composable { CancelButtonLabel() }
    val loadingContentPreviewLambda: @Composable () -> Unit = @Composable { LoadingContentPreview() }
    val contentPreviewLambda: @Composable () -> Unit = @Composable { ContentPreview() }

    @Composable
    fun CloseIcon() {
        // contentDescription is null, so accessibility services do not announce this icon
        // separately.
        Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
    }

    @Composable
    fun RowScope.CancelButtonLabel() {
        Text(text = stringResource(OrderStringResources.label_cancel_delivery))
    }

    @Composable
    private fun LoadingContentPreview() {
        DeliveryCancellationScreenWithDefaultParameters(
            DeliveryCancellationUiState(content = CancellationContent.LoadingReasonsContent)
        )
    }

    @Composable
    private fun ContentPreview() {
        // Renders the screen with the failure-to-load content, so this preview shows the error
        // card and its retry action.
        DeliveryCancellationScreenWithDefaultParameters(
            DeliveryCancellationUiState(content = CancellationContent.FailureInLoadingReasonsContent)
        )
    }
}
