/*
 * Reacts to a failed running action by showing the failure, unless the current note is already an
 * error, and then clearing the running action.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.Note
import com.valdetia.bikerapp.data.model.response.NoteType

private class ActionFailureHandler(private val `$viewModel`: OrderFlowFragmentVM, private val `$this_observeRunningAction`: OrderFlowFragment) : Function1<Resource.Failure<Error>?, Unit> {
   override operator fun invoke(it: Resource.Failure<Error>?) {
      val failure = it?.failure;
      // A null input, or a failure with no error payload, leaves the UI state untouched.
      if (failure != null) {
         val note = `$viewModel`.uiState.note.value as Note?;
         // an error note already shows the failure
         if (note?.enumType != NoteType.ERROR) {
            `$this_observeRunningAction`.showError(failure);
         }

         `$viewModel`.uiState.runningAction.value = null;
      }
   }
}
