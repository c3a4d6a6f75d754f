/*
 * Holds ready-made composable lambdas for the document-upload error bottom sheet: a retry button
 * label, a small rounded bar and a full sheet with a fixed message. Each lambda is stored as a
 * `val` on a Kotlin `object`, so it is created once when the object initializes and the same
 * instance is handed out on every use.
 */
package com.valdetia.uploaddocument.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.text.UiString

internal object DocumentUploadErrorBottomSheetSingletons {

    /**
     * The `RowScope` receiver matches the content slot of Material 3 buttons, so this label can be
     * passed straight in as button content.
     */
    val retryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringRes2.label_retry),
            style = ValdeTiaTheme.typography.button
        )
    }

    /**
     * The 2dp top padding comes before `background`, so only the lower 4dp of the 6dp height is
     * painted. The 999dp corner radius is larger than half of that height, so the bar is drawn
     * with fully rounded ends.
     */
    val errorIndicatorLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .width(48.dp)
                .height(6.dp)
                .padding(top = 2.dp)
                .background(ValdeTiaTheme.colorScheme.onSurfaceVariant, RoundedCornerShape(999.dp))
        )
    }

    /**
     * The sheet gets a fixed literal message rather than a string resource. The dismiss callback
     * is a no-op, so a dismiss request changes no state here.
     */
    val errorMessageLambda: @Composable () -> Unit = {
        DocumentUploadErrorBottomSheet(
            message = UiString.ofLiteral("بارگذاری عکس‌ها ناموفق بود. لطفا دوباره تلاش کنید."),
            onDismissRequest = {}
        )
    }
}
