/*
 * Records a ping through PingTracker, then blocks the worker thread for the timeout taken from the
 * input data, and always reports success.
 */
package com.obvaria.workmanager.pingsender

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class AdaptivePingWorker(
  context: Context,
  private val workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
  override fun doWork(): Result {
    val latch = CountDownLatch(1)
    PingTracker.track()
    val pingTimeoutInSecs =
      workerParameters.inputData.getLong("ping_timeout_seconds", 30L)
    try {
      // Nothing counts this latch down, so await returns only after the timeout (30 seconds by
      // default) or an interrupt.
      latch.await(pingTimeoutInSecs, TimeUnit.SECONDS)
    } catch (ie: InterruptedException) {
    }
    return Result.success()
  }
}
