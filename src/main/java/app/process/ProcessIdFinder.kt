/*
 * Finds the pid of the process whose name is the package name plus ':AppMetrica', comparing names
 * without case, by scanning ActivityManager's running processes. -1 means not found and doubles as
 * the empty-cache marker, so a miss is stored but each later call scans again until the process
 * appears.
 */
package app.process

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import androidx.core.content.ContextCompat

// Caches the AppMetrica process id once it has been found, so the running processes are not read again
public class ProcessIdFinder(
    private val context: Context
) {

    private var cachedPid: Int = -1

    public fun getAppMetricaProcessId(): Int {
        return if (hasCachedPid()) {
            cachedPid
        } else {
            findAppMetricaPid().also { cachedPid = it }
        }
    }

    public fun getRunningProcesses(): List<RunningAppProcessInfo> {
        // Yields an empty list when the ActivityManager service or its process list is null.
        return ContextCompat.getSystemService(context, ActivityManager::class.java)
            ?.runningAppProcesses
            ?: emptyList()
    }

    public fun findAppMetricaPid(): Int {
        return getRunningProcesses()
            .firstOrNull { isAppMetricaProcess(it) }
            ?.pid ?: -1
    }

    public fun getAppMetricaProcessName(): String {
        return context.packageName + ":AppMetrica"
    }

    public fun isAppMetricaProcess(info: RunningAppProcessInfo): Boolean {
        return info.processName.equals(getAppMetricaProcessName(), ignoreCase = true)
    }

    public fun hasCachedPid(): Boolean {
        return cachedPid != -1
    }

    companion object
}
