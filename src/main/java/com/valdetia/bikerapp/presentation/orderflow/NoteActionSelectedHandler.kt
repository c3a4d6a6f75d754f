/*
 * Ignores every selected note action, so invoking it has no effect.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.data.model.response.NoteAction

private object NoteActionSelectedHandler : Function1<NoteAction, Unit> {
   override operator fun invoke(it: NoteAction) {
   }
}
