package app.permission

import dagger.Binds
import dagger.Module
import permission.PermissionLocalSource

/**
 * Binds the permission local repository to the PermissionLocalSource its use cases take.
 */
@Module
abstract class PermissionLocalRepositoryModule {

    @Binds
    abstract fun bindPermissionLocalSource(impl: PermissionLocalRepository): PermissionLocalSource
}
