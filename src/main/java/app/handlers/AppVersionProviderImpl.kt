package app.handlers

import android.content.Context
import com.valdetia.module.architecture.extensions.versionCode
import com.valdetia.module.architecture.extensions.versionName
import dagger.Binds
import dagger.Module
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reads the installed package's version from the package manager.
 */
class AppVersionProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : AppVersionProvider {

    override fun getVersionCode(): Int = context.versionCode

    override fun getVersionName(): String = context.versionName
}

@Module
interface AppVersionProviderModule {
    @Binds
    fun bindAppVersionProvider(impl: AppVersionProviderImpl): AppVersionProvider
}
