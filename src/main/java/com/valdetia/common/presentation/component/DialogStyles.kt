package com.valdetia.common.presentation.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.StringRes

/**
 * The fixed pieces the error, success and warning sheets share: their "Got it" button labels, the
 * sheet drag handle and the dialog close icon.
 */
internal object DialogStyles {
    val outlinedGotItLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringRes.label_got_it))
    }

    val gotItLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringRes.label_got_it))
    }

    val dragHandleLambda: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    val closeIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
    }
}
