package com.valdetia.note.domain.model

import com.valdetia.common.domain.model.DeliveryCategory
import kotlinx.serialization.Serializable

/**
 * A note sent by the backend: a title, paragraphs of content and the buttons the biker can press.
 * The version identifies the note when it is ignored or marked as shown; isShown and
 * selectedAction record the biker's answer once a button is pressed.
 */
@Serializable
data class Note(
    val orderStatus: String?,
    val title: String?,
    val content: List<String>,
    val version: String,
    val severity: NoteType,
    val actions: List<NoteAction>,
    val city: String?,
    val deliverCategory: DeliveryCategory?,
    val isShown: Boolean = false,
    val selectedAction: NoteAction? = null,
)
