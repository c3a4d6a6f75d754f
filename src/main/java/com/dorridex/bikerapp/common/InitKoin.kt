/*
 * Starts Koin with the application as its Android context and registers the app's five dependency
 * modules, so that later Koin lookups can resolve them.
 */
package com.dorridex.bikerapp.common

import android.app.Application
import androidx.annotation.UiThread
import com.dorridex.bikerapp.di.activityModule
import com.dorridex.bikerapp.di.appModule
import com.dorridex.bikerapp.di.databaseModule
import com.dorridex.bikerapp.di.dataModule
import com.dorridex.bikerapp.di.networkModule
import n1.c_2
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

@UiThread
@Synchronized
fun initKoin(application: Application) {
    startKoin {
        androidContext(application)
        modules(
            listOf(
                appModule,
                networkModule,
                dataModule,
                activityModule,databaseModule
            )
        )
        // Called inside the start block once the modules are registered, and given the same
        // application.
        c_2.initialize(application)
    }
}
