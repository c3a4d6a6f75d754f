/*
 * On note dismissal, runs the pending dismiss callback once, resets it to the default, and then
 * clears map focus.
 */
package com.valdetia.bikerapp.presentation.orderflow

private class NoteReceivedDismissHandler(private val `this$0`: NoteReceivedHandler) : Function0<Unit> {
   override operator fun invoke() {
      this.`this$0`.`this$0`.onNoteDismissed.invoke();
      this.`this$0`.`this$0`.onNoteDismissed = DefaultNoteDismissCallback;
      this.`this$0`.`this$0`.setMapFocused(false);
   }
}
