@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.valdetia.common.presentation.text

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.then
import androidx.compose.ui.text.substring

/**
 * Rewrites Persian and Arabic-Indic digits typed or pasted into the field as ASCII digits, then
 * applies [next] to the result, so limits such as a maximum length count the normalized text.
 */
fun normalizeDigits(next: InputTransformation): InputTransformation =
    NormalizeDigitsInputTransformation.then(next)

private object NormalizeDigitsInputTransformation : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        val changes = this.changes
        for (changeIndex in 0 until changes.changeCount) {
            val range = changes.getRange(changeIndex)
            // Deletions leave an empty range and have nothing to rewrite.
            if (range.collapsed) continue
            val inserted = asCharSequence().substring(range)
            val normalized = buildString(inserted.length) {
                for (c in inserted) append(c.toAsciiDigit())
            }
            // Each digit maps to exactly one character, so the range keeps its length.
            if (normalized != inserted) replace(range.min, range.max, normalized)
        }
    }

    override fun toString(): String = "InputTransformation.normalizeDigits()"
}

/** A Persian or Arabic-Indic digit as its Latin digit; any other character as it is. */
internal fun Char.toAsciiDigit(): Char = when (this) {
    in '\u06F0'..'\u06F9' -> '0' + (this - '\u06F0')
    in '\u0660'..'\u0669' -> '0' + (this - '\u0660')
    else -> this
}
