/*
 * Runs device-integrity checks when loaded and reports each positive result as an analytics event.
 * load does nothing without a user id. Otherwise it runs five independent checks (emulator,
 * debugger, developer settings, tamper and mock location), and each one that fires sends its own
 * event, so one load can produce several events. Each event name is built from a decoded group and
 * the detection type, with the id appended.
 */
package com.valdetia.biker.common.seguridad

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import app.handlers.Loader
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import analytics.reporting.AnalyticsProvider

class SeguridadImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getUserIdUseCase: GetUserIdUseCase
) : Loader {
    override suspend fun load() {
        getUserIdUseCase()?.let { userId ->
            if (EmulatorDetector.isEmulator()) {
                reportSecurityEvent(userId, Base64Decoder.decode(""))
            }
            if (isDebuggerAttached()) {
                reportSecurityEvent(userId, Base64Decoder.decode(""))
            }
            if (isDevelopmentSettingsEnabled()) {
                reportSecurityEvent(userId, Base64Decoder.decode(""))
            }
            if (TamperDetector.isTampered(context)) {
                reportSecurityEvent(userId, Base64Decoder.decode(""))
            }
            if (isMockLocationEnabled()) {
                reportSecurityEvent(userId, Base64Decoder.decode(""))
            }
        }
    }

    /**
     * deviceId is whatever the caller passes, and load passes the user id. It is appended to the
     * built name rather than sent as payload.
     */
    fun reportSecurityEvent(deviceId: String, detectionType: String) {
        AnalyticsProvider.get().reportEvent(
            nameBuilder = {
                of(
                    group = Base64Decoder.decode(""),
                    action = detectionType
                ) + deviceId
            }
        )
    }

    /**
     * Reads the global developer-options flag, treating a missing value as 0 and any exception as
     * off.
     */
    fun isDevelopmentSettingsEnabled(): Boolean {
        return try {
            Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
            ) != 0
        } catch (e: Exception) {
            false
        }
    }

    fun isDebuggerAttached(): Boolean {
        return android.os.Debug.isDebuggerConnected() || android.os.Debug.waitingForDebugger()
    }

    /**
     * ALLOW_MOCK_LOCATION is read only below API 23 (M). From M on, this returns false without any
     * lookup, so on those versions the check never reports.
     */
    fun isMockLocationEnabled(): Boolean {
        return try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.ALLOW_MOCK_LOCATION, 0
                ) != 0
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
}
