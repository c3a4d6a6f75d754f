/*
 * Reports app startup timing to analytics at most once per app version code, and only when the
 * user was logged in at app start. reportIfNeeded reads the login flag and the checkpoint times
 * from CheckpointTracker and compares the current version code with the stored one. It then builds
 * a MetricsData and sends a summary event, one event per checkpoint and a completion event. Last,
 * it stores the current version code so later launches of the same version skip reporting.
 */
package com.valdetia.common.presentation.analytics

import javax.inject.Inject

import app.callback.Processor
import app.clock.getClock
import com.valdetia.common.domain.usecase.AppVersionCodeUseCase
import com.valdetia.common.presentation.analytics.CheckpointTracker.Checkpoints
import app.format.TimeZoneDefaults
import kotlin.math.max
import kotlin.math.round
import app.logging2.DefaultPlugins
import app.logging2.withTag
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import analytics.reporting.AnalyticsSession

/**
 * repository gives the last reported version code through prepare and stores a new one through
 * process.
 */
class AppLoadingMetricsReporter @Inject constructor(
    private val repository: Processor,
    private val getVersionCodeUseCase: AppVersionCodeUseCase
) {
    /**
     * appStart and endPoint bound the total load time, and points holds every recorded checkpoint.
     */
    data class MetricsData(
        val appStart: Instant,
        val endPoint: Instant,
        val points: Map<String, Instant>,
        val finalDestination: String
    )

    private val logger = DefaultPlugins.instance.withTag("AppLoadingMetrics")

    /**
     * The version is saved only after reportMetrics returns, so a throw while reporting leaves it
     * unsaved and the next call tries again.
     */
    suspend fun reportIfNeeded(analyticsSession: AnalyticsSession) {
        logger.verbose(message = "reportIfNeeded called")

        if (!shouldReport()) {
            logger.verbose(message = "shouldReport returned false, skipping")
            return
        }

        val metrics = calculateMetrics() ?: run {
            logger.verbose(message = "calculateMetrics returned null, skipping")
            return
        }

        logger.verbose(message = "Reporting app loading metrics")
        reportMetrics(analyticsSession, metrics)
        saveLastReportedVersion()
        logger.verbose(message = "App loading metrics reported successfully")
    }

    private suspend fun shouldReport(): Boolean {
        val wasLoggedIn = CheckpointTracker.getLoginStatus()
        logger.verbose(message = "Was logged in at app start: ${wasLoggedIn ?: "unknown"}")
        // A null status, meaning it was never set, counts like false, so such a startup is never
        // reported.
        if (wasLoggedIn != true) {
            logger.verbose(message = "User was not logged in at app start, skipping")
            return false
        }

        val currentVersion = getVersionCodeUseCase.getVersionCode()
        val lastReportedVersion = repository.prepare()

        logger.verbose(message = "Current version: $currentVersion, Last reported version: ${lastReportedVersion ?: "none"}")

        // Example: stored 41 with current 42 reports, while stored 42 with current 42, or stored
        // 43 with current 42, skips.
        val shouldReport = lastReportedVersion == null || currentVersion > lastReportedVersion
        logger.verbose(message = "Should report: $shouldReport")
        return shouldReport
    }

    private fun calculateMetrics(): MetricsData? {
        val checkpoints = CheckpointTracker.getCheckpoints()

        logger.verbose(message = "Checkpoints recorded: ${checkpoints.keys}")
        // Without APP_START no duration has a base, so nothing is reported.
        val appStartCheckpoint = checkpoints[Checkpoints.APP_START] ?: run {
            logger.verbose(message = "Missing APP_START checkpoint")
            return null
        }

        val finalDestinationCheckpoint =
            checkpoints[Checkpoints.FINAL_DESTINATION_SCREEN_READY]
        // SPLASH_SCREEN_COMPLETE is the end point when present, and FINAL_DESTINATION_SCREEN_READY
        // is the fallback. Example: with only APP_START and FINAL_DESTINATION_SCREEN_READY
        // recorded, the end point is the latter and the destination is "dashboard".
        val endPointCheckpoint =
            checkpoints[Checkpoints.SPLASH_SCREEN_COMPLETE] ?: finalDestinationCheckpoint
            ?: run {
                logger.verbose(
                    message = "Missing both ${Checkpoints::SPLASH_SCREEN_COMPLETE.name} and ${Checkpoints::FINAL_DESTINATION_SCREEN_READY.name}"
                )
                return null
            }

        // The label depends only on whether FINAL_DESTINATION_SCREEN_READY was recorded, not on
        // which checkpoint became the end point.
        return MetricsData(
            appStart = appStartCheckpoint,
            endPoint = endPointCheckpoint,
            points = checkpoints,
            finalDestination = if (finalDestinationCheckpoint != null) "dashboard" else "login"
        )
    }

    private fun reportMetrics(analyticsSession: AnalyticsSession, metrics: MetricsData) {
        reportLoadPerformance(analyticsSession, metrics)
        reportCheckpoints(analyticsSession, metrics.points)
        reportStartupCompleted(analyticsSession, metrics)
    }

    private fun reportLoadPerformance(analyticsSession: AnalyticsSession, metrics: MetricsData) {
        // Example: an end point 3240 ms after app start gives 3240 / 500 = 6.48, which rounds to 6
        // half seconds, so 3.0.
        val totalTime = metrics.endPoint.minus(metrics.appStart)
        analyticsSession.reportEvent("app loading performance") {
            putDouble("total load time ~s", toRoundedSeconds(totalTime.inWholeMilliseconds))
            // The stage values below are null when a checkpoint they need was never recorded.
            putDouble(
                "app init time ~s",
                durationSince(
                    metrics.points,
                    metrics.appStart,
                    Checkpoints.APP_INIT_COMPLETE
                )
            )

            putDouble(
                "app to activity ~s",
                durationSince(
                    metrics.points,
                    metrics.appStart,
                    Checkpoints.ACTIVITY_CREATED
                )
            )

            putDouble(
                "activity to splash ~s", durationBetween(
                    metrics.points,
                    Checkpoints.ACTIVITY_CREATED,
                    Checkpoints.SPLASH_SCREEN_SHOWN
                )
            )

            putDouble(
                "splash to final destination ~s",
                durationBetween(
                    metrics.points,
                    Checkpoints.SPLASH_SCREEN_SHOWN,
                    Checkpoints.FINAL_DESTINATION_SCREEN_READY
                )
            )

            putString(
                "app start timestamp",
                formatTimestamp(metrics.appStart)
            )

            putString(
                "final destination ready timestamp",
                formatTimestamp(metrics.endPoint)
            )
            putString("final destination", metrics.finalDestination)
        }
    }

    private fun reportCheckpoints(
        analyticsSession: AnalyticsSession,
        checkpoints: Map<String, Instant>
    ) {
        // Events go out in first-recorded order, because the tracker's snapshot keeps
        // LinkedHashMap order.
        for ((checkpointName, timestamp) in checkpoints) {
            analyticsSession.reportEvent("app loading checkpoint") {
                putString("checkpoint", checkpointName)
                putString("timestamp", formatTimestamp(timestamp))
            }
        }
    }

    /**
     * Sends the same total as the performance event, as a separate completion event.
     */
    private fun reportStartupCompleted(analyticsSession: AnalyticsSession, metrics: MetricsData) {
        val totalLoadTime = metrics.endPoint.minus(metrics.appStart)

        analyticsSession.reportEvent("app startup completed") {
            putDouble(
                "total load time ~s",
                toRoundedSeconds(totalLoadTime.inWholeMilliseconds)
            )
        }
    }

    private fun durationBetween(
        checkpoints: Map<String, Instant>,
        startCheckpoint: String,
        endCheckpoint: String
    ): Double? {
        // A missing checkpoint gives null rather than a partial value. An end recorded before its
        // start gives a negative span, which toRoundedSeconds raises to 0.5.
        val start = checkpoints[startCheckpoint] ?: return null
        val end = checkpoints[endCheckpoint] ?: return null
        return toRoundedSeconds(end.minus(start).inWholeMilliseconds)
    }

    private fun durationSince(
        checkpoints: Map<String, Instant>,
        startInstant: Instant,
        checkpointName: String
    ): Double? {
        val timestamp = checkpoints[checkpointName] ?: return null
        return toRoundedSeconds(timestamp.minus(startInstant).inWholeMilliseconds)
    }

    /**
     * Reads the version code again instead of reusing the one from shouldReport.
     */
    private suspend fun saveLastReportedVersion() {
        val currentVersionCode = getVersionCodeUseCase.getVersionCode()
        repository.process(currentVersionCode)
    }

    // Rounds to the nearest half second, never below 0.5.
    private fun toRoundedSeconds(ms: Long): Double =
        max(0.5, round(ms.toDouble() / 500.0) * 0.5)

    /**
     * Drops the date and keeps only the local time of day in the TimeZoneDefaults zone.
     */
    private fun formatTimestamp(instant: Instant): String = instant
        .toLocalDateTime(TimeZoneDefaults.timeZone())
        .time
        .toString()
}
