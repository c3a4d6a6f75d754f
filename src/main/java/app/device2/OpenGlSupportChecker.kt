/*
 * Reports whether the device configuration declares OpenGL ES 3.0 or higher, read from the system
 * ActivityManager.
 */
package app.device2

import android.app.ActivityManager
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.core.content.ContextCompat

class OpenGlSupportChecker @Inject constructor(@ApplicationContext private val context: Context) {
    fun supportsOpenGlEs3(): Boolean {
        // Throws instead of guessing when the service is unavailable.
        val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
            ?: throw IllegalStateException("OpenGLSupportChecker: ActivityManager is null")

        val configInfo = activityManager.deviceConfigurationInfo
        // The major version sits in the upper 16 bits and the minor version in the lower 16, so
        // 0x30000 is 3.0 and 0x30002 (3.2) also passes.
        return configInfo.reqGlEsVersion >= 0x30000
    }
}
