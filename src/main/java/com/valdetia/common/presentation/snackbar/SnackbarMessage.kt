/*
 * Wraps a message with its tone and dismiss mode as Material 3 SnackbarVisuals, so a snackbar host
 * can show it while a custom renderer can still read the tone. Duration, text and dismiss button
 * are worked out from content and dismissMode on each read, and no action label is ever set.
 */
package com.valdetia.common.presentation.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

import com.valdetia.common.presentation.text.UserMessage.DismissMode
import com.valdetia.common.presentation.text.UserMessage.Tone

class SnackbarMessage(
    val content: String,
    val tone: Tone = Tone.Info,
    val dismissMode: DismissMode = DismissMode.Timed(),
) : SnackbarVisuals {
    /**
     * Both dismiss modes carry a duration and pass it to toSnackbarDuration, so the branches
     * differ only in which type matched.
     */
    override val duration: SnackbarDuration
        get() = when (dismissMode) {
            is DismissMode.Timed -> toSnackbarDuration(dismissMode.duration)
            is DismissMode.Indefinite -> toSnackbarDuration(dismissMode.duration)
        }

    override val message: String
        get() = content

    /**
     * Timed messages show a dismiss button, and Indefinite ones do not.
     */
    override val withDismissAction: Boolean
        get() = when (dismissMode) {
            is DismissMode.Timed -> true
            is DismissMode.Indefinite -> false
        }

    override val actionLabel: String? = null

    /**
     * Two separately built messages with the same content, tone and dismissMode are equal, and
     * hashCode folds the same three fields so equal messages share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackbarMessage) return false
        return this.content == other.content &&
                this.tone == other.tone &&
                this.dismissMode == other.dismissMode
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + tone.hashCode()
        result = 31 * result + dismissMode.hashCode()
        return result
    }

    override fun toString(): String =
        "SnackbarMessage(content=$content, tone=$tone, dismissMode=$dismissMode)"
}
