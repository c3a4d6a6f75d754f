package permission

/**
 * What the app keeps on the device about its permission requests: the battery optimization
 * bypass and the attempts to get the start-activity-in-background permission.
 */
interface PermissionLocalSource {

    suspend fun setBypassBatteryOptimizationActive()

    suspend fun getStartActivityInBackgroundPermissionAttempts(): Int

    /** Returns the number of attempts after the increase. */
    suspend fun increaseStartActivityInBackgroundPermissionAttempts(): Int

    suspend fun resetStartActivityInBackgroundPermissionAttempts()

    suspend fun getBypassBatteryOptimizationState(): Boolean
}
