package com.valdetia.common.presentation.text

/**
 * A message shown to the user as a snackbar: its text, the tone that picks its colours, and how it
 * is dismissed. Equal messages are one message, so screens remove a shown message by equality.
 */
data class UserMessage(
    val content: UiString,
    val tone: Tone = Tone.Info,
    val dismissMode: DismissMode = DismissMode.Timed(),
) {
    enum class Tone { Info, Success, Warning, Error }

    /**
     * How long the snackbar stays; mapped to SnackbarDuration.Short and Long.
     */
    enum class Duration { Short, Long }

    /**
     * Timed messages show a dismiss button; indefinite ones never do.
     */
    sealed interface DismissMode {
        val duration: Duration

        data class Timed(override val duration: Duration = Duration.Short) : DismissMode

        data class Indefinite(override val duration: Duration = Duration.Long) : DismissMode
    }
}
