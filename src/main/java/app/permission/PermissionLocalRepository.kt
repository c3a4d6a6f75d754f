/*
 * Implements PermissionLocalSource by forwarding each suspend call unchanged to the injected
 * PermissionManagerLocalDataSource. The calls cover a bypass-battery-optimization flag and a
 * counter of attempts at the start-activity-in-background permission, and nothing is cached or
 * changed in this class.
 */
package app.permission

import com.valdetia.permissionmanager.data.source.PermissionManagerLocalDataSource
import permission.PermissionLocalSource
import javax.inject.Inject

/**
 * Permission local source backed by the permission manager's local data source.
 */
class PermissionLocalRepository @Inject constructor(private val dataSource: PermissionManagerLocalDataSource) :
    PermissionLocalSource {

    override suspend fun setBypassBatteryOptimizationActive() =
        dataSource.setBypassBatteryOptimizationActive()

    /**
     * Reads the attempt counter that increaseStartActivityInBackgroundPermissionAttempts and
     * resetStartActivityInBackgroundPermissionAttempts change through the same data source.
     */
    override suspend fun getStartActivityInBackgroundPermissionAttempts(): Int =
        dataSource.getStartActivityInBackgroundPermissionAttempts()

    override suspend fun increaseStartActivityInBackgroundPermissionAttempts() =
        dataSource.increaseStartActivityInBackgroundPermissionAttempts()

    override suspend fun resetStartActivityInBackgroundPermissionAttempts() =
        dataSource.resetStartActivityInBackgroundPermissionAttempts()

    override suspend fun getBypassBatteryOptimizationState(): Boolean =
        dataSource.getBypassBatteryOptimizationState()
}
