/*
 * Keeps composable lambdas in an object so the same instances are reused, with one drawing the
 * retry text inside a button row and the other drawing the whole retry button.
 */
package app.retry

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.StringRes2

internal object RetrySingletons {
    /**
     * The RowScope receiver matches the button's content slot type.
     */
    val retryLabelLambda: @Composable (RowScope.() -> Unit) = {
        RetryLabel()
    }
    val retryButtonLambda: @Composable () -> Unit = {
        RetryButtonContent()
    }

    @Composable
    private fun RowScope.RetryLabel() {
        // The text is read from resources during composition, so it follows the current locale.
        Text(
            text = stringResource(StringRes2.label_retry)
        )
    }


    @Composable
    private fun RetryButtonContent() {
        RetryAppend(::onRetryClick)
    }

    private fun onRetryClick() {

    }
}
