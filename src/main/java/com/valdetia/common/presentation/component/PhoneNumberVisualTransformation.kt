/*
 * Shows at most the first six input characters inside a fixed template, writing character k at
 * position 4*k and keeping the template's spaces and dashes elsewhere. The kept characters and
 * slot positions feed PhoneNumberOffsetMapping, which converts cursor positions between input and
 * display.
 */
package com.valdetia.common.presentation.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class PhoneNumberVisualTransformation : VisualTransformation {
    companion object {
        private const val entireDivider = "  -   -   -   -   -   "
        private const val DIVIDER_LENGTH = 6
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val dividerLength = DIVIDER_LENGTH

        // Longer input is cut for display, so 09123456789 renders only 091234.
        val result = if (text.text.length >= dividerLength) text.text.substring(0, dividerLength) else text.text
        val entireDivider = entireDivider
        // Only six slots exist, matching DIVIDER_LENGTH.
        val dividerIndexes = listOf(0, 4, 8, 12, 16, 20)

        // Create a character array representing the full divider
        val charArray = entireDivider.toCharArray()

        result.forEachIndexed { index, c ->
            if (index < dividerIndexes.size && dividerIndexes[index] < charArray.size) {
                charArray[dividerIndexes[index]] = c
            }
        }

        val transformedStringRepresentation = String(charArray)

        val offsetMapping = PhoneNumberOffsetMapping(
            original = result,
            offsets = dividerIndexes,
        )

        return TransformedText(
            text = AnnotatedString(transformedStringRepresentation),
            offsetMapping = offsetMapping,
        )
    }
}
