// Stand-in for the Courier MQTT client library (renamed com.obvaria): Paho ping senders that schedule each keep-alive ping as WorkManager work.
package com.obvaria.workmanager.pingsender

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import org.eclipse.paho.client.mqttv3.MqttPingSender
import org.eclipse.paho.client.mqttv3.internal.ClientComms

object PingSenderFactory {
    /** Each ping is a NonAdaptivePingWorker that waits for the ping's answer. */
    fun createMqttPingSender(context: Context, config: PingSenderConfig): MqttPingSender =
        WorkManagerPingSender(context.applicationContext, config, adaptive = false)

    /** Each ping is an AdaptivePingWorker, which keeps the worker running for the whole timeout. */
    fun createAdaptiveMqttPingSender(context: Context, config: PingSenderConfig): MqttPingSender =
        WorkManagerPingSender(context.applicationContext, config, adaptive = true)
}

private class WorkManagerPingSender(
    private val context: Context,
    private val config: PingSenderConfig,
    private val adaptive: Boolean,
) : MqttPingSender {
    private lateinit var comms: ClientComms
    private val workName = if (adaptive) "mqtt_adaptive_ping" else "mqtt_ping"

    override fun init(comms: ClientComms) {
        this.comms = comms
    }

    override fun start() {
        val scheduler = PingScheduler(comms)
        if (adaptive) PingTracker.scheduler = scheduler else PingScheduler.setInstance(scheduler)
        schedule(comms.keepAlive)
    }

    override fun stop() {
        WorkManager.getInstance(context).cancelUniqueWork(workName)
        if (adaptive) PingTracker.scheduler = null else PingScheduler.setInstance(null)
    }

    override fun schedule(delayInMilliseconds: Long) {
        val worker = if (adaptive) AdaptivePingWorker::class.java else NonAdaptivePingWorker::class.java
        val request = OneTimeWorkRequest.Builder(worker)
            .setInitialDelay(delayInMilliseconds, TimeUnit.MILLISECONDS)
            .setInputData(workDataOf("ping_timeout_seconds" to config.pingWorkTimeoutSeconds))
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
    }
}
