/*
 * Builds sample Note objects with HTML title and bulleted content, plus action buttons that all
 * share one pair of RemoteColor values. The note is first built with no actions and then copied
 * with the finished button list.
 */
package dm

import app.model3.RemoteColor
import com.valdetia.note.domain.model.Note
import com.valdetia.note.domain.model.NoteAction
import com.valdetia.note.domain.model.NoteActionType
import com.valdetia.note.domain.model.NoteType

/**
 * Helper class to generate sample [Note] objects with placeholder content.
 *
 * It provides pre-configured notes with variable content and types.
 */
internal object DrasaTiaNoteFactory {

    /**
     * count is read only by the contentHtml default: count 3 gives three bullet paragraphs
     * numbered 1 to 3, and count 0 or less gives an empty list.
     */
    fun buildNote(
        count: Int,
        titleHtml: String = "<b>این یک عنوان است</b>",
        contentHtml: List<String> = (1..count).map {
            "<p><font color=\"#2196F3\"><big><b>&#8226;</b></big></font> محتوای $it </p>"
        },
        severity: NoteType = NoteType.INFO,
        version: String = "1.0",
        showExtraAction: Boolean = true
    ): Note {
        val primaryColor = RemoteColor("#FF0048D9", "#FFB3CCFF")
        val secondaryColor = RemoteColor("#FFFFFFFF", "#FF001A47")

        val baseNote = Note(
            null,
            title = titleHtml,
            content = contentHtml,
            version = version,
            severity = severity,
            actions = emptyList(),
            null,
            null
        )

        // Two buttons are always added and showExtraAction adds a third, so the note holds two or
        // three actions in insertion order.
        val buttons = mutableListOf<NoteAction>()

        buttons.add(
            NoteAction(
                label = "عملیات ۱",
                type = NoteActionType.SKIP,
                null,
                value = 1L,
                buttonBackground = primaryColor,
                buttonForeground = secondaryColor
            )
        )
        buttons.add(
            NoteAction(
                label = "عملیات 3",
                type = NoteActionType.NOTHING,
                null,
                value = 2L,
                buttonBackground = primaryColor,
                buttonForeground = secondaryColor
            )
        )
        if (showExtraAction) {
            buttons.add(

                NoteAction(
                    label = "عملیات ۲",
                    type = NoteActionType.DISAPPEAR,
                    null,
                    value = 2L,
                    buttonBackground = primaryColor,
                    buttonForeground = secondaryColor
                )
            )
        }

        // copy keeps every other field of baseNote and replaces only its empty actions list.
        return baseNote.copy(actions = buttons)
    }
}
