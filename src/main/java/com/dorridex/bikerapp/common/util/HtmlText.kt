package com.dorridex.bikerapp.common.util

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * Shows HTML-styled text (see Spanned.toAnnotatedString) in the given colour, size and style.
 */
@Composable
fun HtmlText(
    text: AnnotatedString,
    color: Color,
    fontSize: TextUnit,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, style = style)
}
