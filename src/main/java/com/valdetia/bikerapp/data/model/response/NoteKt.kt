/*
 * Decides whether a note's bottom sheet is shown and maps a chosen action to a result. In every
 * skip path afterDismiss runs at once, so the caller's flow goes on as if the sheet had closed.
 */
@file:JvmName("NoteKt")

package com.valdetia.bikerapp.data.model.response

import androidx.fragment.app.FragmentManager
import com.valdetia.bikerapp.presentation.orderflow.note.NoteBottomSheet

private const val DIALOG_TAG = "note_dialog"
private var dummyInt = 0

/**
 * Each call bumps a shared counter, so titles and versions differ; ERROR severity with content
 * makes popupASAP true.
 */
fun getDummyNote(): Note {
    return Note(
        title = " عنوان ${++dummyInt}",
        content = arrayListOf("<font color='red'><b>نقدی ${dummyInt}</b><small><small><font color='#4a5059'> ریال </font></small></small>از <b>فرستنده</b> دریافت کنید.</font>"),
        version = dummyInt.toString(),
        type = NoteType.ERROR.name
    )
}

fun Note.handleNoteBottomSheet(fm: FragmentManager, afterDismiss: (() -> Unit)?, onActionSelected: ((NoteAction) -> Unit)? = null) {
    if (this.popupASAP)
        this.showNoteBottomSheet(fm, afterDismiss, onActionSelected)
    else afterDismiss?.invoke()
}

fun Note.showNoteBottomSheet(fm: FragmentManager, afterDismiss: (() -> Unit)? = null, onActionSelected: ((NoteAction) -> Unit)? = null) {
    // prevent displaying 2 sheet at a time
    if (!NoteBottomSheet.isSheetActive())
        // Shown under a fixed tag in the given FragmentManager.
        NoteBottomSheet.newInstance(this, afterDismiss, onActionSelected).show(fm, DIALOG_TAG)
    else afterDismiss?.invoke()
}

val NoteAction.actionResponse: Long?
    get() = if (this.type == "SKIP" && value != null) value else null
