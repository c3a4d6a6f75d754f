/*
 * Shows one FAQ entry in a modal bottom sheet, with the question as the title, the answer as
 * full-width body text and a single confirm button. Visibility and dismissal are controlled by the
 * caller through isVisible and onDismissClick.
 */
package com.valdetia.loyalty.presentation.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.onboarding2.Faq
import resources.R
import app.theme.ValdeTiaTheme
import app.theme.AppTheme

import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
@Composable
fun FaqBottomSheet(
    faq: Faq,
    isVisible: Boolean,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Passes false to ValdeTiaTheme whatever theme the caller uses, so the sheet's look does not
    // follow the surrounding theme.
    AppTheme(false) {
        // Asks for light system bars in both light and dark themes while the sheet is composed.
        SystemBarsAppearanceEffect(
            SystemBarAppearance(
                isLightInLightTheme = true,
                isLightInDarkTheme = true,
            )
        )

        // The sheet keeps no visibility state of its own here: visible and onDismissRequest come
        // straight from the caller, so closing it depends on the caller updating isVisible.
        ValdeTiaContentBottomSheet(
            visible = isVisible,
            onDismissRequest = onDismissClick,
            modifier = modifier,
            title = faq.question,
            positiveButton = ValdeTiaModalButton(
                title = stringResource(R.string.label_understand),
                onClick = { },
                colors = ButtonDefaults.buttonColors()
            ),

            ) {
            // The answer fills the sheet's width and uses the bodyMedium style from
            // ValdeTiaTheme's legacy typography.
            Text(
                text = faq.answer,
                modifier = Modifier.fillMaxWidth(),
                style = ValdeTiaTheme.legacyTypography.bodyMedium
            )
        }
    }
}
