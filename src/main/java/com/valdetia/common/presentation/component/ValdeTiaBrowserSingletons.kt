/*
 * Holds a composable lambda as a property of an object, so every caller shares one instance. It
 * draws a centred "Fake Browser" headline in place of real browser content.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ValdeTiaTheme

object ValdeTiaBrowserSingletons {
    val fakeBrowserContent: @Composable () -> Unit = {
        Box {
            Text(
                text = "Fake Browser",
                modifier = Modifier.align(Alignment.Center),
                style = ValdeTiaTheme.legacyTypography.headlineMedium,
            )
        }
    }
}
