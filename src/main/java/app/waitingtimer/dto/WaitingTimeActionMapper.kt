/*
 * Converts an action DTO into the domain action. It throws InvalidDataError at the first missing
 * required part, checking in order the label, background, foreground and note.
 */
package app.waitingtimer.dto

import app.model3.RemoteColor
import app.waitingtimer.WaitingTimeAction
import com.valdetia.common.domain.ApiCallError
import note.dto.toDomain

fun WaitingTimeActionDto.toDomain(): WaitingTimeAction {
    val label = this.label ?: throw ApiCallError.InvalidDataError("Label is not provided")
    // The light value, the dark value and a fallback hex go to RemoteColor, and the throw fires
    // only if that call still returns null.
    val buttonBackground = RemoteColor.createWithDefault(
        this.buttonBackground,
        this.buttonBackgroundDark,
        "#FF1E1E1E"
    ) ?: throw ApiCallError.InvalidDataError("Button background is not provided")
    val buttonForeground = RemoteColor.createWithDefault(
        this.buttonForeground,
        this.buttonForegroundDark,
        "#FFB3CCFF",
    ) ?: throw ApiCallError.InvalidDataError("Button foreground is not provided")
    val note = this.note?.let { it.toDomain() } ?: throw ApiCallError.InvalidDataError("Note is not provided")

    return WaitingTimeAction(
        label = label,
        buttonBackground = buttonBackground,
        buttonForeground = buttonForeground,
        note = note
    )
}
