/*
 * Tells whether battery optimization counts as ignored: a stored bypass flag wins, otherwise the
 * system state from PermissionInfoProvider decides.
 */
package com.valdetia.permissionmanager.domain.usecase

import app.device2.PermissionInfoProvider
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

internal class IsBatteryOptimizationIgnoredUseCase @Inject constructor(
    private val permissionInfoProvider: PermissionInfoProvider,
    private val getBypassBatteryOptimizationUseCase: GetBypassBatteryOptimizationUseCase,
) {
    /**
     * runBlocking lets this non-suspend call read the suspend store, blocking the calling thread
     * until the read returns.
     */
    operator fun invoke(): Boolean = runBlocking {
        val isBypassed = getBypassBatteryOptimizationUseCase.fetchBypassStatus()

        return@runBlocking if (isBypassed) {
            true
        } else {
            permissionInfoProvider.isBatteryOptimizationIgnored
        }
    }
}
