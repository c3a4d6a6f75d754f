package app.device2

import dagger.Binds
import dagger.Module

/**
 * The VPN state is the Toggleable that the splash screen checks.
 */
@Module
abstract class DeviceModule {

    @Binds
    abstract fun bindVpnStatusProvider(checker: VpnStateChecker): Toggleable

    @Binds
    abstract fun bindPermissionInfoProvider(permissions: DevicePermissions): PermissionInfoProvider
}
