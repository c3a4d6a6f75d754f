/*
 * Renders a delivery-update notice: an icon and title row, a dimmed body message, and a full-width
 * OK button. The notice type picks both the icon and its tint. A null title or body falls back to
 * a string resource. Closing is left to the caller through onClose, which the button invokes.
 */
package app.notice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.StringRes
import com.valdetia.delivery.proceed.model.UpdateStatus.NoticeMessage
import app.design.component.Button as AppButton
import dimens.LocalDimensions as LocalDimens
import dimens.LocalSpacing

@Composable
internal fun DeliveryUpdatedContent(
    type: NoticeMessage.Type,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null
) {
    Column(
        modifier = modifier.padding(LocalDimens.current.large)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = when (type) {
                    NoticeMessage.Type.INFO -> Icons.Rounded.Info
                    NoticeMessage.Type.SUCCESS -> Icons.Rounded.CheckCircle
                },
                contentDescription = null,
                modifier = Modifier.size(LocalSpacing.current.level7),
                tint = when (type) {
                    NoticeMessage.Type.INFO -> AppTheme.colorScheme.info
                    NoticeMessage.Type.SUCCESS -> AppTheme.colorScheme.success
                }
            )
            Spacer(modifier = Modifier.width(LocalDimens.current.medium))
            Text(
                text = title ?: stringResource(StringRes.label_delivery_notification),
                style = AppTheme.legacyTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )
        }

        Spacer(modifier = Modifier.height(LocalDimens.current.large))

        Text(
            text = body ?: stringResource(StringRes.message_delivery_updated),
            color = LocalContentColor.current.copy(alpha = 0.6f),
            style = AppTheme.legacyTypography.titleMedium
        )

        // This is a fixed gap, unlike the other spacers, which read themed dimensions.
        Spacer(modifier = Modifier.height(32.dp))

        AppButton(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(StringRes.label_ok))
        }
    }
}
