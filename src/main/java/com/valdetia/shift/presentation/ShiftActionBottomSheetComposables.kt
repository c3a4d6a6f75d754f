package com.valdetia.shift.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object ShiftActionBottomSheetComposables {
    // Draws the shift icon at 30 dp with no content description.
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ShiftIcons.icon_shift),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
        )
    }
}
