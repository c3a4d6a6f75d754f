/*
 * Converts a decoded NoteDto into the domain Note. It fills defaults for missing actions and
 * version, and it throws ApiCallError.InvalidDataError when content or severity is null, so a Note
 * never holds null for either.
 */
package note.dto

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.note.domain.model.Note
import com.valdetia.note.domain.model.NoteActionType

fun NoteDto.toDomain(): Note {
    // If the backend sends no actions, add a default "Got it" locally
    val normalizedActions = actions ?: listOf(
        NoteActionDto(
            label = "متوجه شدم",
            type = NoteActionType.NOTHING,
            action = null, value = null, buttonBackground = null, buttonBackgroundDark = null,
            buttonForeground = null, buttonForegroundDark = null
        )
    )

    // A null version becomes the literal "NA" instead of staying null.
    val normalizedVersion = version ?: "NA"

    // deliverCategory stays null when absent; otherwise its wire name is resolved through
    // DeliveryCategory.fromWireName.
    return Note(
        orderStatus = orderStatus,
        title = title,
        content = content ?: throw ApiCallError.InvalidDataError("Note content is required"),
        version = normalizedVersion,
        severity = severity ?: throw ApiCallError.InvalidDataError("Note severity is required"),
        actions = normalizedActions.map { it.toDomain() },
        city = city,
        deliverCategory = deliverCategory?.let { DeliveryCategory.fromWireName(it) }
    )
}
