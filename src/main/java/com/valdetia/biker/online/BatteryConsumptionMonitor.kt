/*
 * Measures battery drain over fixed windows and reports it as an analytics event. start launches
 * one coroutine that fetches remote config once, records a starting charge reading, then wakes
 * every minute and counts elapsed minutes. Every SAMPLE_COUNT minutes it calls reportConsumption,
 * which compares the stored baseline with the current charge counter, replaces the baseline, and
 * reports the drop. Charging, or a call to clearBaseline, nulls the shared baseline, so the next
 * window only captures a fresh reading and reports nothing.
 */
package com.valdetia.biker.online

import android.content.Context
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import analytics.EventNameBuilder
import app.device2.chargeCounter
import app.device2.isChargingStatus
import app.device2.roundToNearest25
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.experiment.LogReportPriorityMode
import com.valdetia.location.domain.LocationRepository
import featureflags.FeatureRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location2.LocationClientConfiguration
import location2.toClientConfiguration
import app.logging2.DefaultPlugins
import analytics.reporting.AnalyticsProvider
import app.model3.Distance
import kotlin.time.Duration.Companion.minutes

/**
 * Monitors battery consumption and reports metrics.
 * Measures every 15 minutes using a one-minute polling loop.
 */
class BatteryConsumptionMonitor @Inject constructor(
    private val locationRepository: LocationRepository,
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    @ApplicationContext private val context: Context,
) {
    /**
     * Treated as microampere-hours. A null value means the next reportConsumption call only stores
     * a reading and reports nothing.
     */
    private var baselineCharge: Long? = null
    /**
     * Kept so that start does not launch a second loop while one is running.
     */
    private var monitorJob: Job? = null

    companion object {
        /**
         * Minutes per reporting window. The same value appears as the window length in the event
         * text.
         */
        private const val SAMPLE_COUNT = 15
    }

    /**
     * Builds the lines of the battery consumption event.
     */
    private fun EventNameBuilder.buildConsumptionEvent(
        roundedConsumption: Int,
        clientName: String,
        updateInterval: Long,
        remoteConfig: LocationClientConfiguration,
    ) = this
        .of("battery consumption", "consumption: ~${roundedConsumption} mAh/${SAMPLE_COUNT}m")
        .plus("client: $clientName")
        .plus("update interval: ${updateInterval}seconds")
        .plus("accuracy: ${remoteConfig.locationAccuracy.toMeters()}meters")

    /**
     * Reset baseline and elapsed minutes if charging is detected.
     *
     * @return updated elapsed minutes
     */
    private fun resetOnCharging(batteryManager: BatteryManager, elapsedMinutes: Int): Int {
        if (!batteryManager.isChargingStatus) {
            return elapsedMinutes
        }
        // For example, if charging is seen at minute 5, the count returns to 0 and keeps resetting
        // each minute until unplugged. The window after unplugging only sets a baseline, so the
        // first report arrives about 30 minutes after unplugging.
        baselineCharge = null
        DefaultPlugins.instance.debug("BatteryConsumption", message = "Charging detected - resetting baseline and timer")
        return 0
    }

    private fun reportConsumption(remoteConfig: LocationClientConfiguration, batteryManager: BatteryManager) {
        val currentCharge = batteryManager.chargeCounter
        val charge = baselineCharge
        // The baseline is replaced before the null checks, so every call starts a new window even
        // when it reports nothing.
        baselineCharge = currentCharge

        if (charge == null || currentCharge == null) {
            return
        }

        val chargeDropUAh = charge - currentCharge
        // Example: a baseline of 12,345,678 and a current reading of 12,300,000 give a drop of
        // 45,678 µAh. Dividing gives 45.678, which truncates to 45 mAh.
        val chargeDropMAh = (chargeDropUAh / 1000.0).toInt()

        // A rising charge gives a negative drop, and a drop under 1000 µAh truncates to 0. Both
        // cases are skipped.
        if (chargeDropMAh <= 0) {
            DefaultPlugins.instance.debug(
                "BatteryConsumption",
                message = "Skipping report - no consumption detected (${chargeDropMAh}mAh)"
            )
            return
        }

        val roundedConsumption = roundToNearest25(chargeDropMAh)
        DefaultPlugins.instance.debug(
            "BatteryConsumption",
            message = "Raw: ${chargeDropMAh}mAh, Rounded: ${roundedConsumption}mAh"
        )

        val clientName = locationRepository.getClientType()
        // The client type name is lowercased, with " mixed" appended when mixed location is
        // available.
        val client = buildString {
            append(clientName.name.lowercase())
            if (remoteConfig.isMixLocationAvailable) {
                append(" mixed")
            }
        }
        val updateInterval = remoteConfig.updateInterval.inWholeSeconds

        AnalyticsProvider.get().reportEvent({
            buildConsumptionEvent(roundedConsumption, client, updateInterval, remoteConfig)
        })
    }


    /**
     * Start monitoring battery consumption
     */
    fun start(scope: CoroutineScope) {
        // A job that has already ended, such as one that stopped for lack of config, does not
        // block a restart.
        if (monitorJob?.isActive == true) return

        val priorityMode = FeatureRegistry.resolveDirect(LogReportPriorityMode.feature)
        if (priorityMode != LogReportPriorityMode.MediumPriority) {
            // Monitor only in medium priority mode
            DefaultPlugins.instance.debug(
                "BatteryConsumption",
                message = "Battery monitoring skipped - priority mode: $priorityMode"
            )
            return
        }

        monitorJob = scope.launch {
            // Only ApiCallError is mapped to null, which ends monitoring. Other exceptions escape
            // the coroutine.
            val remoteConfig = try {
                getRemoteConfigUseCase.fetch()
            } catch (error: ApiCallError) {
                null
            }
            val batteryManager =
                ContextCompat.getSystemService(context, BatteryManager::class.java)

            if (batteryManager == null || remoteConfig == null) {
                DefaultPlugins.instance.debug(
                    "BatteryConsumption",
                    message = "BatteryManager/(or remoteConfig) unavailable, skipping monitoring"
                )
                return@launch
            }

            // Get initial baseline
            baselineCharge = batteryManager.chargeCounter
            // If chargeCounter gave null here, the first window only establishes the baseline.
            DefaultPlugins.instance.debug(
                "BatteryConsumption",
                message = "Baseline established: ${baselineCharge ?: "unknown"}μAh"
            )

            var elapsedMinutes = 0

            // Initial one-minute delay before first sample
            delay(1.minutes)

            // The loop runs until the scope or job is cancelled. The delays, which sit outside
            // runCatching, are where cancellation takes effect.
            while (true) {
                // The count is incremented before the charging check, so a minute spent charging
                // leaves it at 0.
                elapsedMinutes++
                runCatching {
                    elapsedMinutes = resetOnCharging(batteryManager, elapsedMinutes)

                    if (elapsedMinutes >= SAMPLE_COUNT) {
                        elapsedMinutes = 0
                        // The config from the single fetch is reused for every report. It is not
                        // fetched again while the job runs.
                        reportConsumption(remoteConfig.toClientConfiguration(), batteryManager)
                    }
                }.onFailure { error ->
                    DefaultPlugins.instance.debug(
                        "BatteryConsumption",
                        message = "Error monitoring battery: ${error.message ?: "unknown"}"
                    )
                }

                // Poll every minute
                delay(1.minutes)
            }
        }
    }

    /**
     * Clears the consumption baseline.
     */
    fun clearBaseline() {
        // This does not reset the minute count or stop the job. The window in progress ends by
        // only storing a new reading.
        baselineCharge = null
    }
}
