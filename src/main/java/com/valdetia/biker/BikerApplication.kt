/*
 * Sets up the app process: a Coil image loader that can also decode SVG, a WorkManager
 * configuration that uses the injected notification polling worker factory, and a guarded
 * onCreate. onCreate always records Sentry start metrics. It returns early when AppInitializer's
 * companion flag shows the service already started. Otherwise it sets that flag and runs Hilt
 * injection and the full initializer only when the process check says this is not the AppMetrica
 * process.
 */
package com.valdetia.biker

import androidx.work.Configuration
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import com.valdetia.biker.notification.polling.NotificationPollingWorkerFactory
import dagger.hilt.android.HiltAndroidApp
import io.sentry.android.core.performance.AppStartMetrics
import javax.inject.Inject
import app.process.ProcessChecker
import app.process.ProcessIdFinder

@HiltAndroidApp
class BikerApplication : Hilt_BikerApplication(), Configuration.Provider, ImageLoaderFactory {

    @Inject
    lateinit var customWorkerFactory: NotificationPollingWorkerFactory

    @Inject
    lateinit var appInitializer: AppInitializer

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
            .build()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(customWorkerFactory)
            .build()

    // A failing process check is treated as requiring the full initialization.
    private fun isUpdateRequired(): Boolean {
        val processIdFinder = ProcessIdFinder(baseContext)
        val processChecker = ProcessChecker(processIdFinder)
        return try {
            !processChecker.isCurrentAppMetricaProcess()
        } catch (e: Exception) {
            true
        }
    }

    override fun onCreate() {
        AppStartMetrics.onApplicationCreate(this) // for sentry transaction performance
        // When the flag is already set, onCreate ends here without calling super.onCreate, so no
        // injection happens on this path.
        if (AppInitializer.Companion.isServiceActive()) {
            AppStartMetrics.onApplicationPostCreate(this) // for sentry transaction performance
            return
        }
        // The flag is set before any other work, so a second onCreate in the same process takes
        // the early return above.
        AppInitializer.Companion.setServiceStarted(true)
        AppInitializer.Companion.onAppStart(this)

        // The lateinit fields customWorkerFactory and appInitializer are set only in this branch,
        // where super.onCreate runs, so they must not be read on the else path.
        if (isUpdateRequired()) {
            super.onCreate()
            appInitializer.initialize()
            AppStartMetrics.onApplicationPostCreate(this) // for sentry transaction performance
        } else {
            AppStartMetrics.onApplicationPostCreate(this) // for sentry transaction performance
        }
    }
}
