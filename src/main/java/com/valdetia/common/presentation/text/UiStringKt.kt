/*
 * Extensions that read a UiString inside Compose through LocalContext and combine values with
 * plus, which keeps concatenations flat and drops empty parts.
 */
package com.valdetia.common.presentation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun UiString.content(): String {
    return resolve(LocalContext.current)
}

fun UiString?.orEmpty(): UiString = this ?: UiString.EmptyString

operator fun UiString.plus(other: UiString): UiString {
    if (this is UiString.EmptyString) return other
    if (other is UiString.EmptyString) return this

    // Nested Concat parts are spliced in, so repeated additions build one flat list rather than a
    // tree.
    val merged = buildList {
        if (this@plus is UiString.Concat) addAll(this@plus.parts) else add(this@plus)
        if (other is UiString.Concat) addAll(other.parts) else add(other)
    }.filterNot { it is UiString.EmptyString }

    return when (merged.size) {
        0 -> UiString.EmptyString
        1 -> merged.first()
        else -> UiString.Concat(merged)
    }
}

fun UiString.plusText(text: String): UiString =
    this + UiString.ofLiteral(text)
