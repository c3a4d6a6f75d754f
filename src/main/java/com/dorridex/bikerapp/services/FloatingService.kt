/*
 * Hosts the floating in-ride offering and in-ride order handlers in one service that refuses
 * binding. Create and destroy are forwarded to each handler in list order. A start command goes to
 * the handlers one by one until one of them claims it.
 */
package com.dorridex.bikerapp.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dorridex.bikerapp.common.view.floating.inrideoffering.InRideOfferingHandler
import com.dorridex.bikerapp.common.view.floating.inrideorder.InRideOrderHandler
import dagger.hilt.android.AndroidEntryPoint
import com.valdetia.biker.helper.LocaleHelper
import javax.inject.Inject

@AndroidEntryPoint
class FloatingService : Service() {
    @Inject lateinit var floatingServiceHandlerInRideOffering: InRideOfferingHandler
    @Inject lateinit var floatingServiceHandlerInRideOrder: InRideOrderHandler

    /**
     * The list is lazy so that it is built only after Hilt has injected both fields during
     * onCreate. Its order decides which handler gets the first try at a start command.
     */
    private val serviceHandlers: ArrayList<FloatingServiceCallbacks> by lazy {
        arrayListOf(
            floatingServiceHandlerInRideOffering,
            floatingServiceHandlerInRideOrder
        )
    }

    override fun onCreate() {
        super.onCreate()
        LocaleHelper.changeAppLocaleFromSharedPrefIfNeeded(this, false)
        serviceHandlers.forEach { it.onCreate(this) }
    }

    override fun onDestroy() {
        serviceHandlers.forEach { it.onDestroy(this) }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // An intent with no action, including a null intent, is dropped and the service asks not
        // to be restarted. Otherwise the result is START_STICKY, even when no handler consumed the
        // command.
        intent?.action ?: return START_NOT_STICKY
        for (handler in serviceHandlers) {
            if (handler.consumeStartCommand(this, intent, flags, startId)) {
                break
            }
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
