package com.valdetia.shift.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.R

object ShiftAreaSelectionComposables {
    // Content of the confirm button in the shift area selection
    val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.label_confirm))
    }
}
