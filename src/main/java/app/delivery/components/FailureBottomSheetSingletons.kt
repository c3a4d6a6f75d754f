/*
 * Holds three composable lambdas that render fixed sample content. Two of them call
 * showFailureBottomSheet with either the FailedDropOff or the FailedPickup strings and no-op
 * handlers; the third shows the failed-reason hint text.
 */
package app.delivery.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.delivery.proceed.components.DeliveryFailureStrings
import app.resources.AppStrings

internal object FailureBottomSheetSingletons {

    /**
     * Kept as a val on the object, so every caller gets the same lambda instance.
     */
    val failedDropOffLambda: @Composable () -> Unit = {
        FailedDropOffPreview()
    }

    @Composable
    private fun FailedDropOffPreview() {
        val props = DeliveryFailureStrings.FailedDropOff
        // Passes false as the second argument. The pickup variant differs only in that flag, its
        // strings and its equivalent no-op handlers.
        showFailureBottomSheet(props, false, ::ignoreDropOffClick, ::onDropOffMessageChange)
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun ignoreDropOffClick() {
        // No-op click handler
    }

    /**
     * Takes a String only so the reference has a (String) -> Unit shape; the value is discarded.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun onDropOffMessageChange(message: String) {
        // No-op message change handler
    }

    val failedPickupLambda: @Composable () -> Unit = {
        FailedPickupPreview()
    }

    @Composable
    private fun FailedPickupPreview() {
        val props = DeliveryFailureStrings.FailedPickup
        // Same call shape as the drop-off preview, but with the pickup strings and true as the
        // flag.
        showFailureBottomSheet(props, true, ::ignorePickupClick, ::onPickupMessageChange)
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun ignorePickupClick() {
        // No-op click handler
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun onPickupMessageChange(message: String) {
        // No-op message change handler
    }

    val failedReasonHintLambda: @Composable () -> Unit = {
        FailedReasonHintPreview()
    }

    @Composable
    private fun FailedReasonHintPreview() {
        Text(
            text = stringResource(id = AppStrings.failed_reason_hint)
        )
    }
}
