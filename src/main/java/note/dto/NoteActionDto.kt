/*
 * Serializable shape of a note action as received; every field is nullable, so missing values
 * decode as null and the mapper defaults them.
 */
package note.dto

import com.valdetia.note.domain.model.NoteActionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes this type's serialized identifier apart from its Kotlin package.
 */
@Serializable
@SerialName("com.valdetia.note.data.model.NoteActionDto")
data class NoteActionDto(
    val label: String?,
    val type: NoteActionType?,
    val action: String?,
    val value: Long?,
    val buttonBackground: String?,
    val buttonBackgroundDark: String?,
    val buttonForeground: String?,
    val buttonForegroundDark: String?
)
