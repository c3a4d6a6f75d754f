/*
 * Turns a decoded note action into the domain model, replacing a missing label with "N/A" and a
 * missing type with NOTHING, and builds button colors from light and dark pairs.
 */
package note.dto

import app.model3.RemoteColor
import com.valdetia.note.domain.model.NoteAction
import com.valdetia.note.domain.model.NoteActionType

internal fun NoteActionDto.toDomain(): NoteAction {
    // Action and value stay null when absent; only the dark color shades receive fallback hex
    // strings here.
    return NoteAction(
        label = label ?: "N/A",
        type = type ?: NoteActionType.NOTHING,
        action = action,
        value = value,
        buttonBackground = RemoteColor.createWithDefault(
            lightColor = buttonBackground,
            darkColor = buttonBackgroundDark,
            defaultDarkColor = "#FF2C2C2C"
        ),
        buttonForeground = RemoteColor.createWithDefault(
            lightColor = buttonForeground,
            darkColor = buttonForegroundDark,
            defaultDarkColor = "#FFB3CCFF"
        )
    )
}
