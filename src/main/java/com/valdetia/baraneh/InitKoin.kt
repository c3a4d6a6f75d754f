/*
 * Builds a Koin application with the app and network modules bound to the Android context, stores
 * it in MyKoinContext rather than the global Koin context, then passes the application to
 * r1.c_2.initialize.
 */
package com.valdetia.baraneh

import android.app.Application
import androidx.annotation.UiThread
import com.valdetia.baraneh.di.appModule
import com.valdetia.baraneh.di.networkModule
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication

var didInitKoin = false

// Starts Koin only once; later calls and calls without an application do nothing.
@UiThread
@Synchronized
fun initKoin(application: Application?) {
    if (didInitKoin || application == null) return
    // The flag is set before anything is built, so if building throws, later calls still return
    // early.
    didInitKoin = true
    val koinApp =
        koinApplication {
            androidContext(application)
            modules(
                listOf(
                    appModule,
                    networkModule
                )
            )

        }

    MyKoinContext.koinApp = koinApp
    r1.c_2.initialize(application)
}
