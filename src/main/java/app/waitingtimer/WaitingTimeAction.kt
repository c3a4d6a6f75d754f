/*
 * Holds a serializable action button's label, colors and attached Note.
 */
package app.waitingtimer

import app.model3.RemoteColor
import com.valdetia.note.domain.model.Note
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keeps the serialized type name independent of this Kotlin package.
 */
@Serializable
@SerialName("com.valdetia.delivery.awt.domain.model.WaitingTimeAction")
data class WaitingTimeAction(
    val label: String,
    val buttonBackground: RemoteColor,
    val buttonForeground: RemoteColor,
    val note: Note
)
