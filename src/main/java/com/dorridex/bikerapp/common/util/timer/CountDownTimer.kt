/*
 * Counts down from a given number of milliseconds on the main thread and publishes the time left
 * through LiveData after each interval until it reaches zero. start launches one coroutine and
 * refuses a new run while that one is active, and cancel stops it.
 */
package com.dorridex.bikerapp.common.util.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

class CountDownTimer {

    private val liveData = MutableLiveData<Long>()
    private var job: Job? = null

    fun start(futureMillis: Long, intervalMillis: Long): Boolean {
        // A run that is still active is left as it is and the call reports false, so it cannot be
        // restarted without calling cancel first.
        job?.let { if (it.isActive) return false }

        job = CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            var leftMillis = futureMillis
            while (leftMillis > 0) {
                if (leftMillis == futureMillis)
                    liveData.value = leftMillis

                val delayMillis = min(intervalMillis, leftMillis)
                delay(delayMillis)
                // For example, 2500 ms at 1000 ms intervals publishes 2500, then 1500, then 500,
                // and after a final 500 ms wait it publishes 0.
                leftMillis = max(leftMillis - intervalMillis, 0L)
                liveData.value = leftMillis
            }
        }
        return true
    }

    fun cancel() {
        job?.cancel()
    }

    fun getLiveData(): LiveData<Long> = liveData
}
