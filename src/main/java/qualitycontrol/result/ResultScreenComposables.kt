/*
 * Builds fixed result-screen states and renders each one through ResultScreen, and keeps each
 * composable in a stored lambda field. Each public composable creates one ScreenState.ResultState
 * (success, failure with a literal error text, or loading) and passes it with two callbacks to
 * ResultScreen. The lambda fields only call those composables, so callers can pass them where a
 * composable function type is expected. No state is shared between the variants, and nothing is
 * remembered across recompositions.
 */
package qualitycontrol.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.text.UiString
import com.valdetia.config.domain.model.feature.qualitycontrol.AttachmentType
import com.valdetia.qualitycontrol.presentation.presenter.ScreenState

object ResultScreenComposables {

    /**
     * closeButtonLambda has a RowScope receiver because closeButton is an extension on RowScope,
     * so it can only be invoked inside a Row-like scope.
     */
    val closeButtonLambda: @Composable (RowScope.() -> Unit) = { closeButton() }
    val videoButtonLambda: @Composable (() -> Unit) = { videoButton() }
    val pictureButtonLambda: @Composable (() -> Unit) = { pictureButton() }
    val videoErrorLambda: @Composable (() -> Unit) = { videoErrorButton() }
    val pictureErrorLambda: @Composable (() -> Unit) = { pictureErrorButton() }
    val retryLambda: @Composable (() -> Unit) = { retryButton() }

    /**
     * Shows only the close label, read from StringRes.label_close through stringResource, so it
     * must run inside composition.
     */
    @Composable
    fun RowScope.closeButton() {
        Text(
            text = stringResource(StringRes.label_close)
        )
    }

    @Composable
    fun videoButton() {
        // A new state object is built on every recomposition; fields not set here keep
        // ResultState's own defaults.
        val state = ScreenState.ResultState(
            isSuccessful = true,
            attachmentType = AttachmentType.VIDEO
        )
        ResultScreen(
            screenState = state,
            onSubmitBtnClick = { onVideoClick() },
            onRetryClick = { onVideoDismiss() }
        )
    }

    private fun onVideoClick() {
    }

    private fun onVideoDismiss() {
    }

    @Composable
    fun retryButton() {
        // Only isLoading is set, so success, error and attachment type all come from the
        // ResultState defaults.
        val state = ScreenState.ResultState(
            isLoading = true
        )
        ResultScreen(
            screenState = state,
            onSubmitBtnClick = { onRetryClick() },
            onRetryClick = { onRetryDismiss() }
        )
    }

    private fun onRetryClick() {
    }

    private fun onRetryDismiss() {
    }

    @Composable
    fun videoErrorButton() {
        // Failure state for video: isSuccessful is false and the error text is passed through
        // UiString.ofLiteral rather than read from StringRes.
        val state = ScreenState.ResultState(
            isSuccessful = false,
            error = UiString.ofLiteral("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0648\u06cc\u062f\u06cc\u0648 \u0644\u0637\u0641\u0627 \u0627\u0632 \u0627\u0628\u062a\u062f\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0646\u06cc\u062f \u0648 \u0648\u06cc\u062f\u06cc\u0648 \u06a9\u0648\u062a\u0627\u0647 \u062a\u0631\u06cc \u0631\u06a9\u0648\u0631\u062f \u06a9\u0646\u06cc\u062f!"),
            attachmentType = AttachmentType.VIDEO
        )
        ResultScreen(
            screenState = state,
            onSubmitBtnClick = { onVideoErrorClick() },
            onRetryClick = { onVideoErrorDismiss() }
        )
    }

    private fun onVideoErrorClick() {
    }

    private fun onVideoErrorDismiss() {
    }

    @Composable
    fun pictureButton() {
        val state = ScreenState.ResultState(
            isSuccessful = true,
            attachmentType = AttachmentType.PICTURE
        )
        ResultScreen(
            screenState = state,
            onSubmitBtnClick = { onPictureClick() },
            onRetryClick = { onPictureDismiss() }
        )
    }

    private fun onPictureClick() {
    }

    private fun onPictureDismiss() {
    }

    @Composable
    fun pictureErrorButton() {
        // Same failure shape as videoErrorButton but with AttachmentType.PICTURE and a shorter
        // literal error text.
        val state = ScreenState.ResultState(
            isSuccessful = false,
            error = UiString.ofLiteral("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644!"),
            attachmentType = AttachmentType.PICTURE
        )
        ResultScreen(
            screenState = state,
            onSubmitBtnClick = { onPictureErrorClick() },
            onRetryClick = { onPictureErrorDismiss() }
        )
    }

    private fun onPictureErrorClick() {
    }

    private fun onPictureErrorDismiss() {
    }
}
