package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.content.Context
import android.content.Intent
import com.dorridex.bikerapp.services.FloatingService

/** Shows and hides the in-ride offering overlay through the commands FloatingService's handler consumes. */
object FloatingInRideOfferingManager {

    fun showFloatingInRideOffering(context: Context) = send(context, "ShowFloatingInRideOffering")

    fun hideFloatingInRideOffering(context: Context) = send(context, "HideFloatingInRideOffering")

    fun collapseFloatingInRideOffering(context: Context) = send(context, "CollapseFloatingInRideOffering")

    private fun send(context: Context, action: String) {
        context.startService(Intent(context, FloatingService::class.java).setAction(action))
    }
}
