package com.dorridex.bikerapp.common.view.floating.inrideorder

import android.content.Context
import android.content.Intent
import com.dorridex.bikerapp.services.FloatingService

/** Shows and hides the in-ride order overlay through the commands FloatingService's handlers are offered. */
object FloatingInRideOrderManager {

    fun showFloatingInRideOrder(context: Context) = send(context, "ShowFloatingInRideOrder")

    fun hideFloatingInRideOrder(context: Context) = send(context, "HideFloatingInRideOrder")

    private fun send(context: Context, action: String) {
        context.startService(Intent(context, FloatingService::class.java).setAction(action))
    }
}
