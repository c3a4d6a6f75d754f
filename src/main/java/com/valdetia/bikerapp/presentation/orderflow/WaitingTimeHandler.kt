/*
 * Passes the new timer to the fragment when the waiting-time request succeeds with a timer.
 * Loading, failure, and a missing response or timer are ignored.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.Timer
import com.valdetia.bikerapp.data.model.response.WaitingTimeResponse

private class WaitingTimeHandler(private val `$this_observeWaitingTime`: OrderFlowFragment) : Function1<Resource<WaitingTimeResponse, Error>, Unit> {
   override operator fun invoke(waitingTime: Resource<WaitingTimeResponse, Error>) {
      // The safe cast yields null for every state other than success, which sends those states
      // into the null checks below.
      val success = waitingTime as? Resource.Success;
      val response: WaitingTimeResponse?;
      if (success != null) {
         response = success.data as WaitingTimeResponse?;
      } else {
         response = null;
      }

      val timer: Timer? = if (response != null) response.timer else null;
      if (timer != null) {
         `$this_observeWaitingTime`.onTimerChanged(timer);
      }

   }
}
