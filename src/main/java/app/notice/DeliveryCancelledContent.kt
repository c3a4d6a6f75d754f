/*
 * Renders a delivery-cancelled notice: a red-tinted icon beside a bold heading, a dimmed message
 * below, then a divider and a full-width danger button that calls onClose. Title and message fall
 * back to string resources when null, so a caller must pass only onClose. Spacing comes from
 * LocalDimens and text styles from the theme's legacy typography.
 */
package app.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.order.options.OrderStringResources
import app.theme.ValdeTiaTheme
import app.theme.dangerButtonColors
import com.valdetia.common.presentation.StringRes2
import dimens.LocalDimensions as LocalDimens
import app.strings.AppStrings

/**
 * A null title or message selects its resource default, and any non-null value is shown as given.
 * The composable holds no dismiss state, so hiding the notice is up to the onClose handler.
 */
@Composable
fun DeliveryCancelledContent(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null
) {
    // The caller's modifier goes first and the padding is added after it, so outside sizing still
    // applies. There is no top padding, so the icon row sits flush with whatever is placed above.
    Column(
        modifier = modifier.padding(
            horizontal = LocalDimens.current.large,
        ).padding(
            bottom = LocalDimens.current.large
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip the icon, which leaves
            // the heading to convey the cancellation. The test tag lets UI tests find the icon.
            Icon(
                imageVector = Icons.Rounded.Cancel,
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .testTag("cancellationIcon"),
                tint = ValdeTiaTheme.colorScheme.error
            )
            Spacer(Modifier.width(LocalDimens.current.medium))
            Text(
                title ?: stringResource(OrderStringResources.label_canceled_delivery),
                style = ValdeTiaTheme.legacyTypography.titleLarge.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }

        Spacer(Modifier.height(LocalDimens.current.large))
        // Alpha 0.6 on the current content color makes the message dimmer than the heading while
        // keeping the same hue.
        Text(
            message ?: stringResource(AppStrings.message_order_cancelled),
            color = LocalContentColor.current.copy(alpha = 0.6f),
            style = ValdeTiaTheme.legacyTypography.titleMedium
        )

        // These two gaps use a fixed 16dp rather than LocalDimens, so they do not follow dimension
        // overrides.
        Spacer(Modifier.height(16f.dp))
        HorizontalDivider()
        Spacer(Modifier.height(16f.dp))

        // onClose is passed straight to onClick, so each tap calls it once per press.
        Button(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth().testTag("cancellationConfirm"),
            colors = ButtonDefaults.dangerButtonColors()
        ) {
            // The style copies the button's current text style and overrides only the weight, so
            // it keeps the button's size and color.
            Text(
                stringResource(StringRes2.label_got_it),
                style = LocalTextStyle.current.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
