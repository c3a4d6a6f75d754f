package com.valdetia.support

import android.app.Application
import androidx.annotation.UiThread
import com.valdetia.support.di.appModule
import com.valdetia.support.di.networkModule
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication

/**
 * Set once and never cleared; initKoin returns at once while it is true.
 */
var didInitKoin = false

/**
 * Builds the support module's own Koin instance, once. Later calls and calls without an
 * application do nothing. The instance is not registered globally: support code reads it from
 * [KoinHolder].
 */
@UiThread
@Synchronized
fun initKoin(application: Application?) {
    if (didInitKoin || application == null) return
    // The flag is set before Koin is built.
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

    KoinHolder.koinApplication = koinApp
}
