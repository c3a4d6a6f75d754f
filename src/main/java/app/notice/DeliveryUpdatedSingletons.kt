/*
 * Holds prebuilt composable lambdas for the updated-delivery notice. One shows
 * DeliveryUpdatedContent fixed to the INFO type, and the other draws the bold confirm label.
 */
package app.notice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valdetia.common.presentation.StringRes2
import com.valdetia.delivery.proceed.model.UpdateStatus

object DeliveryUpdatedSingletons {
    // Sample content with an info notice and a no-op close action.
    val `lambda-1`: @Composable () -> Unit = {
        DeliveryUpdatedContent(
            type = UpdateStatus.NoticeMessage.Type.INFO,
            onClose = {}
        )
    }

    /**
     * The RowScope receiver lets this lambda fill a button's content slot. Its text and style
     * match the confirm label in DeliveryCancelledSingletons.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = { Text(
        text = stringResource(StringRes2.label_got_it),
        style = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold)
    ) }
}
