/*
 * Renders the expired-manual-location message as a bottom sheet. It hands a title, one acknowledge
 * button and shared description content to the common ValdeTiaContentBottomSheet.
 */
package com.valdetia.selfdeclaration.presentation

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import selfdeclaration.R
import com.valdetia.common.presentation.R as CommonR

@Composable
fun ManualLocationExpiredBottomSheet(isVisible: Boolean, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    ValdeTiaContentBottomSheet(
        visible = isVisible,
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = stringResource(R.string.current_location_expired_title),
        positiveButton = ValdeTiaModalButton(
            title = stringResource(CommonR.string.label_got_it),
            onClick = {},
            colors = ButtonDefaults.buttonColors()
        ),
        content = CurrentLocationBottomSheetSingletons.descriptionContent,
    )
}
