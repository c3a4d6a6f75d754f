package com.valdetia.common.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Returns PaddingValues whose sides are the sums of the receiver's and [other]'s paddings.
 * @param other: other paddings to sum to the receiver.
 */
fun PaddingValues.addPaddingValues(other: PaddingValues): PaddingValues {
    // Kept as self because this inside the object refers to the new PaddingValues.
    val self = this
    // Sums are recomputed on every call rather than stored.
    return object : PaddingValues {
        override fun calculateBottomPadding(): Dp =
            self.calculateBottomPadding() + other.calculateBottomPadding()

        /**
         * Each operand resolves left for the same layoutDirection before adding: start 8 plus
         * start 4 in Ltr gives left 12.
         */
        override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
            self.calculateLeftPadding(layoutDirection) +
                    other.calculateLeftPadding(layoutDirection)

        override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
            self.calculateRightPadding(layoutDirection) +
                    other.calculateRightPadding(layoutDirection)

        override fun calculateTopPadding(): Dp =
            self.calculateTopPadding() + other.calculateTopPadding()

    }
}
