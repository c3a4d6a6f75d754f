/*
 * Starts the Sentry Android SDK, combining values supplied by the caller (DSN, sample rates, cache
 * size, screenshot and view-hierarchy attachments) with settings fixed in configureOptions.
 * initialize hands configureOptions to SentryAndroid.init as the options callback, and any
 * exception thrown during init is logged as a warning rather than passed on to the caller.
 */
package com.valdetia.sentry.domain.usecase

import android.app.Application
import javax.inject.Inject
import app.logging2.DefaultPlugins
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions

/**
 * Use case that initializes the Sentry error tracking service
 * with the given configuration options.
 *
 * @param application The application instance for initializing Sentry
 */
class SentryInitializer @Inject constructor(private val application: Application) {
    fun initialize(
        dsn: String,
        sampleRate: Double,
        tracesSampleRate: Double,
        maxCacheItems: Int,
        attachScreenshot: Boolean,
        attachViewHierarchy: Boolean,
    ) {
        try {
            // The options callback runs inside init, so every value is set before the SDK starts
            // using them.
            SentryAndroid.init(application) { options ->
                configureOptions(
                    dsn = dsn,
                    sampleRate = sampleRate,
                    maxCacheItems = maxCacheItems,
                    attachScreenshot = attachScreenshot,
                    attachViewHierarchy = attachViewHierarchy,
                    tracesSampleRate = tracesSampleRate,
                    options = options,
                )
            }
        } catch (e: Exception) {
            // The failure is only logged; the app keeps running without Sentry reporting.
            DefaultPlugins
                .instance
                .warning(message = "Sentry init failed due to invalid configuration", throwable = e)
        }
    }

    private fun configureOptions(
        dsn: String,
        sampleRate: Double,
        maxCacheItems: Int,
        attachScreenshot: Boolean,
        attachViewHierarchy: Boolean,
        tracesSampleRate: Double,
        options: SentryAndroidOptions,
    ) {
        options.dsn = dsn
        // SDK debug logging is always off, whatever the build type.
        options.isDebug = false
        options.release = "5.17.1"
        options.environment = "release"
        options.sampleRate = sampleRate
        options.maxCacheItems = maxCacheItems
        // Additional context collection and ANR detection are always on, independent of the
        // caller's arguments.
        options.isCollectAdditionalContext = true
        options.isAttachScreenshot = attachScreenshot
        options.isAttachViewHierarchy = attachViewHierarchy
        options.tracesSampleRate = tracesSampleRate
        options.isAnrEnabled = true
        options.isAnrReportInDebug = true
    }
}
