/*
 * Contract for models that carry an optional, replaceable Note.
 */
package com.dorridex.bikerapp.data.model.response

interface NoteHolderModel {
    var note: Note?
}
