/*
 * Filters each edit to a text field so that only digit characters in the newly inserted text are
 * kept, and asks for a numeric keyboard. Text already in the field is left alone, and each
 * change's inserted range is rewritten in place.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.valdetia.common.presentation.text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.substring

class DigitsOnlyInputTransformation : InputTransformation {
    override val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

    override fun TextFieldBuffer.transformInput() {
        val changes = this.changes
        for (changeIndex in 0 until changes.changeCount) {
            val range = changes.getRange(changeIndex)
            val originalRange = changes.getOriginalRange(changeIndex)
            // A collapsed range is a pure deletion, so there is nothing inserted to filter.
            if (range.collapsed) {
                continue
            }
            val start = range.min
            val end = range.max
            // Char.isDigit accepts any Unicode digit, not just ASCII 0-9, so Persian digits also
            // pass through.
            val insertedString = asCharSequence().substring(range)

            // Filter to just the numeric digits.
            val numericString = buildString {
                for (c in insertedString) {
                    if (c.isDigit()) {
                        append(c)
                    }
                }
            }

            // Pasting "12a3" replaces that range with "123".
            replace(start, end, numericString)
        }
    }

    override fun toString(): String = "InputTransformation.digitsOnly()"
}
