/*
 * Shows warning bottom sheets for a pending vehicle review, a pending vehicle switch and a ban or
 * block on switching vehicle. Each of the three public composables resolves its own strings and,
 * where needed, an image. Each then hands them to a private WarningBottomSheet, which owns the
 * sheet's visibility state and lays out the image, an optional title and the description. Callers
 * learn that the sheet closed only through onDismiss, because the sheet keeps its own visible flag
 * instead of taking one from them.
 */
package app.useraccount.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.useraccount.presentation.Drawables
import com.valdetia.useraccount.presentation.Strings

/**
 * Tells the user that a vehicle review is still pending.
 */
@Composable
fun VehicleReviewPendingBottomSheet(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses the default warning image and no secondary button, so the sheet offers only the "got
    // it" button.
    WarningBottomSheet(
        title = stringResource(Strings.label_pending_vehicle_review_bottom_sheet_title),
        desc = stringResource(Strings.label_pending_vehicle_review_bottom_sheet_desc),
        onDismiss = onDismiss,
        modifier = modifier
    )
}

/**
 * Tells the user that a vehicle switch is still pending.
 */
@Composable
fun VehicleSwitchPendingBottomSheet(
    waitingTime: String,
    switchTo: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null title drops the title text. The string resource receives switchTo as its first format
    // argument and waitingTime as its second, so the resource's placeholders must follow that
    // order.
    WarningBottomSheet(
        title = null,
        desc = stringResource(
            Strings.label_pending_vehicle_switch_bottom_sheet_desc,
            switchTo, waitingTime
        ),
        onDismiss = onDismiss,
        modifier = modifier
    )
}

/**
 * Warns that the user is banned/blocked from switching vehicle and offers customer support.
 */
@Composable
fun VehicleUserBanBlockWarning(
    onCustomerSupportClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The only caller that fills both optional slots: it adds a neutral customer support button
    // beside the positive one and replaces the default image with a ban-specific one.
    WarningBottomSheet(
        title = stringResource(Strings.label_switch_vehicle_user_ban_block_title),
        desc = stringResource(Strings.label_switch_vehicle_user_ban_block_desc),
        onDismiss = onDismiss,
        modifier = modifier,
        secondaryButton = ValdeTiaModalButton.neutral(
            title = stringResource(StringRes.label_customer_support),
            onClick = onCustomerSupportClick
        ),
        painter = painterResource(Drawables.img_user_ban_warning)
    )
}

/**
 * Renders a content bottom sheet without a close icon and with a fixed "got it" positive button.
 * The painter default is resolved in composition, which works because default arguments of a
 * composable are evaluated inside it.
 */
@Composable
private fun WarningBottomSheet(
    title: String?,
    desc: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryButton: ValdeTiaModalButton? = null,
    painter: Painter = painterResource(
        DrawableRes.img_biker_status_warning
    ),
) {
    // rememberSaveable keeps the flag across configuration changes and recreation, so a sheet
    // closed through the dismiss request stays hidden when its state is restored.
    var isVisible by rememberSaveable { mutableStateOf(true) }
    // Hides the sheet before notifying the caller
    val dismissAndInvoke: () -> Unit = {
        isVisible = false
        onDismiss()
    }
    // With the close icon off, the user acts through the positive button, the optional neutral
    // button or a dismiss request. Only the dismiss request goes through dismissAndInvoke, while
    // the positive button calls onDismiss directly.
    ValdeTiaContentBottomSheet(
        visible = isVisible,
        onDismissRequest = dismissAndInvoke,
        positiveButton = ValdeTiaModalButton.positive(
            title = stringResource(StringRes.label_got_it),
            onClick = onDismiss
        ),
        neutralButton = secondaryButton,
        showCloseIcon = false,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(bottom = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painter, contentDescription = "Warning bottom sheet image"
            )
            Spacer(Modifier.height(16.dp))
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = ValdeTiaTheme.legacyTypography.titleLarge
                )
            }
            // This spacer is drawn even when title is null, so a sheet without a title has 16 + 8
            // = 24 dp between the image and the description.
            Spacer(Modifier.height(8.dp))
            Text(
                text = desc,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = ValdeTiaTheme.legacyTypography.titleMedium
            )
        }
    }
}
