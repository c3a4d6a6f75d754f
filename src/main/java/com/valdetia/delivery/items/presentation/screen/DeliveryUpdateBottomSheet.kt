/*
 * Shows a modal bottom sheet with a title, a dimmed description and a full-width button, driven by
 * a nullable data value. Passing data opens the sheet, and passing null hides it with its
 * animation. Both the button and a dismiss gesture call onDismissRequest. The sheet stays until
 * the caller turns data null.
 */
package com.valdetia.delivery.items.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.design.component.ValdeTiaModalBottomSheet
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.StringRes
import com.valdetia.delivery.items.presentation.presenter.UpdateBottomSheetData

@Composable
internal fun DeliveryUpdateBottomSheet(
    data: UpdateBottomSheetData?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With skipPartiallyExpanded set to false, the sheet may rest half expanded when its content
    // is tall.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Keeps the last non-null data so the sheet can still be drawn after data turns null.
    val cachedData = remember { mutableStateOf(data) }
    // This runs on every recomposition, so a new non-null value replaces the cache at once. A null
    // value leaves the cache as it is.
    data?.also { cachedData.value = it }
    // Nothing is drawn while the cache is null, which is also the case when the first data passed
    // in is null.
    cachedData.value?.also { notNullData ->
        ValdeTiaModalBottomSheet(onDismissRequest, modifier = modifier, sheetState = sheetState) {
            Column(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A null title falls back to the generic delivery notification label.
                Text(
                    text = notNullData.title ?: stringResource(StringRes.label_delivery_notification),
                    style = ValdeTiaTheme.legacyTypography.titleMedium,
                )
                Text(
                    text = notNullData.description,
                    color = LocalContentColor.current.copy(alpha = 0.6f),
                    style = ValdeTiaTheme.legacyTypography.titleMedium,
                )
                // The button only reports the dismiss; the sheet closes only once the caller
                // passes null data.
                Button(
                    onClick = onDismissRequest,
                    modifier = Modifier.fillMaxWidth(),
                    content = { Text(text = stringResource(StringRes.label_got_it)) }
                )
            }
        }
        // While data is present the cache is kept. Once data is null, the sheet is hidden and then
        // the cache is cleared, which removes the sheet from composition.
        LaunchedEffect(data == null) {
            // The key flips whenever data switches between null and non-null, which restarts the
            // effect. hide() suspends until the animation ends, so the cache is cleared only
            // afterwards. If data turns non-null again mid-animation, this coroutine is cancelled
            // and the cache survives.
            if (data == null) {
                sheetState.hide()
                cachedData.value = null
            }
        }
    }
}
