/*
 * Holds the five colors a snackbar is drawn with. Because this is a plain class rather than a data
 * class, it writes its own value equality, hash and string form, each covering all five fields.
 */
package com.valdetia.common.presentation.snackbar

import androidx.compose.ui.graphics.Color

class ValdeTiaSnackbarColors(
    val containerColor: Color,
    val contentColor: Color,
    val actionColor: Color,
    val actionContentColor: Color,
    val dismissActionContentColor: Color,
) {
    /**
     * Two instances are equal only when every color matches, so a new color field must be added
     * here, in hashCode and in toString together, or equal-looking sets could compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValdeTiaSnackbarColors) return false
        return containerColor == other.containerColor &&
                contentColor == other.contentColor &&
                actionColor == other.actionColor &&
                actionContentColor == other.actionContentColor &&
                dismissActionContentColor == other.dismissActionContentColor
    }

    /**
     * Folds the same five fields that equals compares with the usual multiplier of 31, so equal
     * color sets always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + actionColor.hashCode()
        result = 31 * result + actionContentColor.hashCode()
        result = 31 * result + dismissActionContentColor.hashCode()
        return result
    }

    override fun toString(): String =
        "ValdeTiaSnackbarColors(" +
                "containerColor=$containerColor, " +
                "contentColor=$contentColor, " +
                "actionColor=$actionColor, " +
                "actionContentColor=$actionContentColor, " +
                "dismissActionContentColor=$dismissActionContentColor" +
                ")"
}
