// Stand-in for the Courier MQTT client library (renamed com.obvaria): ping of the adaptive WorkManager ping sender.
package com.obvaria.workmanager.pingsender

object PingTracker {
    @Volatile
    internal var scheduler: PingScheduler? = null

    /** Called by each AdaptivePingWorker run: pings through the running adaptive sender, if any. */
    fun track() {
        scheduler?.sendPing {}
    }
}
