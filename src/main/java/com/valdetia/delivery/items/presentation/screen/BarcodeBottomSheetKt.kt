/*
 * Shows a barcode or QR code for a given value in a modal bottom sheet with a title, a close
 * button and a centered caption under the code. The caption is the description when one is given
 * and the raw value otherwise, and the text style and test tag switch along with that choice. The
 * caller owns visibility and dismissal through visible and onDismissRequest.
 */
package com.valdetia.delivery.items.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.barcode.Barcode
import app.theme.ValdeTiaTheme

import com.valdetia.barcode.CodeFormat
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaBottomSheetState
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content

@Composable
fun BarcodeBottomSheet(
    visible: Boolean,
    barcodeValue: String,
    title: UiString,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    description: UiString? = null,
    format: CodeFormat = CodeFormat.BARCODE
) {

    // The sheet hands its own contentModifier to the content lambda, and the column builds on it,
    // stretched to full width.
    ValdeTiaContentBottomSheet(
        modifier = modifier,
        visible = visible,
        onDismissRequest = onDismissRequest,
        title = title.content(),
        neutralButton = ValdeTiaModalButton.neutral(
            title = stringResource(StringRes.label_close)
        ),
        sheetState = rememberValdeTiaBottomSheetState(skipPartiallyExpanded = false)
    ) { contentModifier ->
        Column(
            modifier = contentModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            // spacedBy already puts 16dp between children, so this spacer plus that gap places the
            // code 32dp below the top of the content.
            Spacer(Modifier.height(16.dp))
            Barcode(
                value = barcodeValue,
                modifier = when (format) {
                    // A linear code fills the available width with a height of one third of it; a
                    // 300dp wide column gives a 100dp tall code.
                    CodeFormat.BARCODE -> Modifier.aspectRatio(3f)
                    // The when has no else branch, so any new CodeFormat value will need its own
                    // size here before this compiles.
                    CodeFormat.QR_CODE -> Modifier.size(142.dp)
                }.then(Modifier.testTag("barcode")),
                format = format,
            )
            // Without a description the raw barcode value is shown instead
            val text = description?.content() ?: barcodeValue
            // A description is shown in bodyMedium, and the raw value fallback in labelLarge.
            val style = description?.let {
                ValdeTiaTheme.legacyTypography.bodyMedium
            } ?: ValdeTiaTheme.legacyTypography.labelLarge

            // The tag shows tests which of the two captions was rendered.
            val textTag = description?.let {
                "descriptionTextHolder"
            } ?: "barcodeValueTextHolder"

            Text(
                text = text,
                modifier = Modifier.testTag(textTag),
                textAlign = TextAlign.Center,
                style = style
            )
        }
    }
}
