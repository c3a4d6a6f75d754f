/*
 * Bolds the part of an address before its first separator (Arabic comma, comma or hyphen), ends
 * that bold part with an Arabic comma and a space, and leaves the remainder unstyled.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

fun formatAddress(address: String): AnnotatedString = buildAnnotatedString {
    val symbols: CharArray = charArrayOf('،', ',', '-')
    // Separators at either end are trimmed first, so they are never taken as the split point. For
    // example, "-Cairo-Giza" becomes "Cairo-Giza", which gives a bold "Cairo، " followed by
    // "Giza".
    val normalized = address.trim(*symbols)

    var symbolIndex = -1
    for (i in normalized.indices) {
        if (normalized[i] in symbols) {
            symbolIndex = i
            break
        }
    }

    if (symbolIndex != -1) {
        val first = normalized.substring(0, symbolIndex)
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(first)
            append("، ")
        }
        append(normalized.substring(symbolIndex + 1))
    } else {
        // If no symbol found, append the whole string
        append(address)
    }
}
