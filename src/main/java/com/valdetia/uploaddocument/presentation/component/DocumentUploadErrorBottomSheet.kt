/*
 * Shows a modal error sheet with a title, an illustration, a message and one button, all in a
 * centred column. Only the button and the sheet's own dismiss gestures reach the caller, both
 * through onDismissRequest. The button first animates the sheet out and only then reports the
 * dismissal.
 */
package com.valdetia.uploaddocument.presentation.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.component.ValdeTiaModalBottomSheet as AppModalBottomSheet
import androidx.compose.material3.OutlinedButton as AppOutlinedButton
import app.theme.AppTheme
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import document.upload.DocumentStringIds
import kotlinx.coroutines.launch

/**
 * Bottom sheet shown when a document upload fails.
 *
 * It shows a title, an optional message and an illustration, together with a retry
 * button that hides the sheet and then calls [onDismissRequest].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentUploadErrorBottomSheet(
    message: UiString?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: UiString = UiString.ofResource(DocumentStringIds.error_title),
) {
    // Scope tied to this composition, needed because hide() is a suspend call and onClick is not.
    val scope = rememberCoroutineScope()
    // With partial expansion skipped, the sheet has only fully expanded and hidden states, so
    // hide() goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Swipe-down and outside taps call onDismissRequest directly, with no hide animation run by
    // this code; the empty dragHandle draws no handle.
    AppModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        dragHandle = {},
    ) {
        // Every child is separated by 12dp, so an empty message still adds its gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title.content(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .testTag("uploadErrorTitle"),
                color = AppTheme.colorScheme.textPrimary,
                style = AppTheme.typography.title,
            )

            // A null contentDescription marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(DrawableRes.img_biker_status_error),
                contentDescription = null,
                modifier = Modifier
                    .width(160.dp)
                    .height(124.dp),
                contentScale = ContentScale.Fit,
            )

            // A null message becomes an empty string, so the Text is still laid out rather than
            // removed.
            Text(
                text = message?.content().orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .testTag("uploadErrorMessage"),
                color = AppTheme.colorScheme.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )

            // The callback runs after the hide coroutine finishes, normally or by cancellation.
            // The isVisible check calls onDismissRequest only when the sheet really ended hidden.
            // If hide() is interrupted and the sheet stays up, the caller is not told.
            AppOutlinedButton(
                onClick = {
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { if (!sheetState.isVisible) onDismissRequest() }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(horizontal = 20.dp)
                    .testTag("uploadErrorRetryButton"),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = AppTheme.colorScheme.accent,
                ),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = { Text(text = UiString.ofResource(DocumentStringIds.verification_confirm).content()) },
            )
        }
    }
}
