/*
 * Holds prebuilt composable lambdas for the cancelled notice. One shows DeliveryCancelledContent
 * with its default title and message, and the other draws the bold confirm label used on that
 * notice's button.
 */
package app.notice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valdetia.common.presentation.StringRes2

object DeliveryCancelledSingletons {
    // Sample content with a no-op close action.
    val `lambda-1`: @Composable () -> Unit = {
        DeliveryCancelledContent(
            onClose = {}
        )
    }

    /**
     * The RowScope receiver lets this lambda fill a button's content slot directly.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = { Text(
        text = stringResource(StringRes2.label_got_it),
        style = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold)
    ) }
}
