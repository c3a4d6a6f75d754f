/*
 * Converts cursor positions between raw digits and the formatted display, where offsets[i] is
 * digit i's display position; out-of-range positions are clamped.
 */
package com.valdetia.common.presentation.component

import androidx.compose.ui.text.input.OffsetMapping

internal class PhoneNumberOffsetMapping(
    private val original: String,
    private val offsets: List<Int>,
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        return when {
            offset <= 0 -> 0
            offset >= original.length -> if (original.length < offsets.size) offsets[original.length] else 21
            else -> offsets[offset]
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        // With offsets 0,4,8, display offset 5 maps to digit 2, capped at the digit count.
        offsets.forEachIndexed { index, i ->
            if (offset <= i) return index.coerceAtMost(original.length)
        }
        return original.length
    }
}
