/*
 * Shows a bottom sheet telling the biker that a fake location was detected, with one button that
 * sends MainAction.CheckFakeLocation through eventSink. The caller owns both the visibility and
 * the loading flag, and the sheet only renders them and forwards the click. No close icon is shown
 * and the sheet state rejects value changes, so whether it hides again depends on the caller
 * setting visible to false.
 */
package app.ban.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ValdeTiaTheme
import com.valdetia.biker.DrawableResources
import com.valdetia.biker.StringResources
import com.valdetia.biker.presentation.MainAction
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalMessageDefaults
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaBottomSheetState

/**
 * isLoading goes straight to the positive button's loading state, and onDismissRequest and
 * modifier are handed to the sheet unchanged.
 */
@Composable
fun BanBikerForUsingFakeLocationBottomSheet(
    visible: Boolean,
    isLoading: Boolean,
    eventSink: (MainAction) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The icon is tinted with Color.Unspecified so the drawable keeps its own colors, and the body
    // text takes the modal body style but overrides its color with the theme's onSurface.
    ValdeTiaContentBottomSheet(
        visible = visible,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        icon = {
            Icon(
                painter = painterResource(DrawableResources.ic_fake_location),
                contentDescription = "Fake bikerLocation icon",
                modifier = Modifier.size(40.dp),
                tint = Color.Unspecified
            )
        },
        title = stringResource(StringResources.label_fake_location_title),
        content = {
            Text(
                text = stringResource(StringResources.label_fake_location_description),
                style = ValdeTiaModalMessageDefaults.bodyTextStyle.copy(color = ValdeTiaTheme.colorScheme.onSurface),
                modifier = Modifier.padding(horizontal = 8.dp),
                lineHeight = 30.sp
            )
        },
        positiveButton = ValdeTiaModalButton(
            title = stringResource(StringResources.label_check_location),
            onClick = { eventSink(MainAction.CheckFakeLocation) },
            colors = ButtonDefaults.buttonColors(),
            isLoading = isLoading
        ),
        // The sheet refuses every state change, so the user cannot swipe it away.
        sheetState = rememberValdeTiaBottomSheetState(
            confirmValueChange = { false },
        ),
        // Outside taps are refused too: they go through the same sheet state.
        showCloseIcon = false,
    )
}

/**
 * Preview with the sheet visible, not loading and no-op callbacks, so pressing the button does
 * nothing.
 */
private val previewSheet: @Composable () -> Unit = {
    BanBikerForUsingFakeLocationBottomSheet(
        visible = true,
        isLoading = false,
        eventSink = {},
        onDismissRequest = {}
    )
}
