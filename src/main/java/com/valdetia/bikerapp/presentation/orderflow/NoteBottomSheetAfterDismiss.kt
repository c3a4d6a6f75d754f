/*
 * Empty callback whose invoke does nothing when called after dismissal.
 */
package com.valdetia.bikerapp.presentation.orderflow

private object NoteBottomSheetAfterDismiss : Function0<Unit> {
   override operator fun invoke() {
   }
}
