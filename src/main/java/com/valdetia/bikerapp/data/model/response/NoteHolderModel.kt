package com.valdetia.bikerapp.data.model.response

/**
 * Marks a model that carries an optional, replaceable Note.
 */
interface NoteHolderModel {
    var note: Note?
}
