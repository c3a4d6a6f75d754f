/*
 * Hosts the in-ride offering and in-ride order overlays while the service lives, attaching them on
 * creation and detaching them on destruction. Start commands are offered to the overlays in list
 * order until one reports that it handled the intent.
 */
package com.valdetia.bikerapp.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.valdetia.baraneh.helper.AppLocaleHelper
import com.valdetia.bikerapp.common.view.floating.inrideoffering.InRideOfferingOverlay
import com.valdetia.bikerapp.common.view.floating.inrideorder.InRideOrderOverlay

class FloatingService : Service() {


    override fun onCreate() {
        super.onCreate()
        AppLocaleHelper.setLocale(this, false)
        floatingWidgets.forEach { it.attach(this) }
    }

    override fun onDestroy() {
        floatingWidgets.forEach { it.detach(this) }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent, or one without an action, returns START_NOT_STICKY before any overlay
        // sees it. Otherwise the service asks to be restarted, whether or not an overlay handled
        // the command.
        val action = intent?.action ?: return START_NOT_STICKY
        floatingWidgets.find { it.handleStartCommand(this, intent, flags, startId) }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val floatingWidgets = arrayListOf(InRideOfferingOverlay, InRideOrderOverlay)
}
