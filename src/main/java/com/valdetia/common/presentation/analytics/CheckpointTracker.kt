/*
 * Holds named startup timestamps and the login status at app start in one process-wide object, for
 * the loading metrics reporter to read later.
 */
package com.valdetia.common.presentation.analytics

import app.clock.getClock
import app.logging2.DefaultPlugins
import app.logging2.withTag
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

object CheckpointTracker {
    private val logger = DefaultPlugins.instance.withTag("AppLoadingMetrics")
    /**
     * Keeps insertion order for snapshots and is guarded by the synchronized methods.
     */
    private val checkpoints = LinkedHashMap<String, Instant>()

    /**
     * Stays null until setLoginStatus runs.
     */
    @Volatile
    private var loginStatus: Boolean? = null

    @Synchronized
    fun recordCheckpoint(name: String) {
        // Recording a name again replaces its time but keeps its first position.
        checkpoints[name] = Clock.getClock().now()
        logger.verbose(message = "Checkpoint recorded: $name (total: ${checkpoints.size})")
    }

    @Synchronized
    fun getCheckpoints(): Map<String, Instant> = checkpoints.toMap()

    fun setLoginStatus(isLoggedIn: Boolean) {
        loginStatus = isLoggedIn
        logger.verbose(message = "User login status at app start: $isLoggedIn")
    }

    fun getLoginStatus(): Boolean? = loginStatus

    object Checkpoints {
        const val APP_START = "app start"
        const val APP_INIT_COMPLETE = "app init complete"
        const val ACTIVITY_CREATED = "activity created"
        const val SPLASH_SCREEN_SHOWN = "splash screen shown"
        const val SPLASH_SCREEN_COMPLETE = "splash screen complete"
        const val FINAL_DESTINATION_SCREEN_READY = "final destination screen ready"
    }
}
