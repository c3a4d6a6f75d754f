package com.valdetia.common.presentation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the digits of an amount field in groups of three ("1500000" reads "1,500,000"); the
 * field's own text keeps the plain digits. When [usePersianDigits] is true the digits are shown as
 * Persian digits, otherwise they stay as typed.
 */
class TextFieldConfig(private val usePersianDigits: Boolean) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        val grouped = buildString {
            original.forEachIndexed { index, c ->
                // A separator goes before every digit whose distance from the end is a multiple
                // of three, never before the first one.
                if (index > 0 && (original.length - index) % GROUP_SIZE == 0) append(SEPARATOR)
                append(if (usePersianDigits) c.toPersianDigit() else c)
            }
        }
        return TransformedText(AnnotatedString(grouped), GroupingOffsetMapping(original.length))
    }

    private class GroupingOffsetMapping(private val length: Int) : OffsetMapping {
        // Separators placed before the original offset.
        private fun separatorsBefore(offset: Int): Int =
            if (offset <= 0) 0 else (offset - 1 + (GROUP_SIZE - length % GROUP_SIZE) % GROUP_SIZE) / GROUP_SIZE

        override fun originalToTransformed(offset: Int): Int =
            offset.coerceIn(0, length) + separatorsBefore(offset.coerceIn(0, length))

        override fun transformedToOriginal(offset: Int): Int {
            var original = 0
            while (original < length && originalToTransformed(original + 1) <= offset) original++
            return original
        }
    }

    override fun equals(other: Any?): Boolean =
        other is TextFieldConfig && other.usePersianDigits == usePersianDigits

    override fun hashCode(): Int = usePersianDigits.hashCode()

    private companion object {
        const val GROUP_SIZE = 3
        const val SEPARATOR = ','

        fun Char.toPersianDigit(): Char = if (this in '0'..'9') '۰' + (this - '0') else this
    }
}
