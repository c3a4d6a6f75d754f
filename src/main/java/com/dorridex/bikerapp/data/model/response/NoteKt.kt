/*
 * Extension helpers that show a Note in NoteBottomSheet, plus a test-note generator and the SKIP
 * action mapping. handleNoteBottomSheet checks popupASAP and hands off to showNoteBottomSheet.
 * Whenever no sheet gets shown, both call afterDismiss directly, so callers continue either way.
 */
@file:JvmName("NoteKt")

package com.dorridex.bikerapp.data.model.response

import androidx.fragment.app.FragmentManager

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.presentation.orderflow.note.NoteBottomSheet

val NoteAction.actionResponse: Long?
    get() {
        return if (type == "SKIP" && value != null)
            value
        else null
    }

/**
 * Increments the shared counter before use, so the first call gives version "1" and every later
 * note differs.
 */
fun getDummyNote(): Note {
    return Note(
        title = " عنوان " + ++dummyInt,
        version = dummyInt.toString(),
        type = NoteType.ERROR.name,
        content = arrayListOf("<font color='red'><b>نقدی $dummyInt</b><small><small><font color='#4a5059'> ریال </font></small></small>از <b>فرستنده</b> دریافت کنید.</font>")
    )
}

private var dummyInt = 0

private const val DIALOG_TAG = "note_dialog"

fun Note.handleNoteBottomSheet(
    prefs: AppPreferences,
    fm: FragmentManager,
    afterDismiss: (() -> Unit)?,
    onActionSelected: ((NoteAction) -> Unit)? = null
) {
    if (popupASAP(prefs))
        showNoteBottomSheet(fm, afterDismiss, onActionSelected)
    else afterDismiss?.invoke()
}

fun Note.showNoteBottomSheet(
    fm: FragmentManager,
    afterDismiss: (() -> Unit)? = null,
    onActionSelected: ((NoteAction) -> Unit)? = null
) {
    // Prevents a second sheet from stacking under DIALOG_TAG; the caller that is skipped still
    // gets afterDismiss.
    if (!NoteBottomSheet.isShowing()) {
        val dialog = NoteBottomSheet.createInstance(this, afterDismiss, onActionSelected)
        dialog.show(fm, DIALOG_TAG)
    } else afterDismiss?.invoke()
}
