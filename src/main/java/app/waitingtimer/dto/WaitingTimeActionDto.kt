/*
 * Serializable wire shape of one waiting-time action. Every field is nullable, so missing values
 * are checked during mapping to the domain instead.
 */
package app.waitingtimer.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import note.dto.NoteDto

/**
 * A fixed serial name that does not depend on this Kotlin package.
 */
@Serializable
@SerialName("com.valdetia.delivery.awt.data.dto.WaitingTimeActionDto")
data class WaitingTimeActionDto(
    val label: String?,
    val action: String?,
    val value: String?,
    val buttonBackground: String?,
    val buttonBackgroundDark: String?,
    val buttonForeground: String?,
    val buttonForegroundDark: String?,
    val note: NoteDto?
)
