/*
 * Renders a sample InRideSupportOption with the ticketing icon, title and message taken from the
 * aliased picker key objects. Both the click and the action lambdas are empty, and the width is
 * fixed at 300dp.
 */
package com.valdetia.support.bottomsheet

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cq.PickerDrawableKeys as PickerIconKeys
import cq.PickerStringKeys

@Composable
private fun InRideSupportOptionPreview() {
    InRideSupportOption(
        onClick = {},
        icon = painterResource(PickerIconKeys.ic_ticketing),
        title = stringResource(PickerStringKeys.label_ticketing_support),
        description = stringResource(PickerStringKeys.message_ticketing_support),
        action = {},
        modifier = Modifier.width(300.dp),
    )
}
