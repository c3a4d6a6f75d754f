/*
 * Asks the PingScheduler singleton to send a ping and waits on a latch that the completion
 * callback releases. It gives up after the input-data timeout and reports success either way.
 */
package com.obvaria.workmanager.pingsender

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class NonAdaptivePingWorker(
  context: Context,
  private val workerParameters: WorkerParameters
) : Worker(context,
  workerParameters) {
  override fun doWork(): Result {
    val latch = CountDownLatch(1)
    // If getInstance returns null, no ping is sent and the wait below runs the full timeout.
    PingScheduler.getInstance()
      ?.sendPing { latch.countDown() }
    val pingTimeoutInSecs =
      workerParameters.inputData.getLong("ping_timeout_seconds", 30L)
    try {
      // An interrupt or timeout still falls through to success.
      latch.await(pingTimeoutInSecs, TimeUnit.SECONDS)
    } catch (ie: InterruptedException) {
    }
    return Result.success()
  }
}
