/*
 * Turns a RemoteColor's string into a Compose Color, choosing darkColor or lightColor from the
 * current theme.
 */
package com.valdetia.common.presentation

import android.graphics.Color as AndroidColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.model3.RemoteColor
import app.theme.LocalIsDarkTheme

val RemoteColor.themedColor: Color
    @Composable
    get() {
        val useDarkTheme = LocalIsDarkTheme.current
        val colorString = if (useDarkTheme) darkColor else lightColor
        // parseColor throws IllegalArgumentException on a string it cannot parse.
        return Color(AndroidColor.parseColor(colorString))
    }
