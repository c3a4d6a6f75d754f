/*
 * Serializable description of a note button: its label, action type, optional action text and
 * value, and optional colors.
 */
package com.valdetia.note.domain.model

import kotlinx.serialization.Serializable
import app.model3.RemoteColor

@Serializable
data class NoteAction(
    val label: String,
    val type: NoteActionType,
    val action: String?,
    val value: Long?,
    val buttonBackground: RemoteColor?,
    val buttonForeground: RemoteColor?,
)
