/*
 * Holds two composable lambdas that are created once, when the object initialises, so every read
 * returns the same instance. One draws a BlockReasonFailure with a fixed literal reason and an
 * empty retry callback. The other draws the retry label text inside a row.
 */
package blockreason

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.text.UiString

object BlockReasonFailureSingletons {
    val errorTextLambda: @Composable () -> Unit = {
        ErrorText()
    }

    val retryLabelLambda: @Composable (RowScope.() -> Unit) = {
        RetryLabel()
    }

    @Composable
    fun ErrorText() {
        // The retry callback does nothing, so tapping retry in this instance has no effect.
        BlockReasonFailure(
            reason = UiString.ofLiteral("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),
            onRetryClick = {}
        )
    }

    @Composable
    fun RowScope.RetryLabel() {
        // The label comes from the StringRes2 resources through stringResource, so it follows the
        // current locale configuration.
        Text(stringResource(StringRes2.label_retry))
    }
}
