/*
 * Listens for screen on and off broadcasts for a FloatingService. When the screen turns on while
 * the biker is engaged and offers are held, it shows the floating offer over that service.
 * Assigning service moves the registration: the old service unregisters the receiver, the new one
 * registers it for both actions, and null stops delivery.
 */
package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.services.FloatingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class ScreenOnOffBroadcastReceiver : Hilt_ScreenOnOffBroadcastReceiver() {

    @Inject
    lateinit var offerRepository: OfferRepository

    @Inject
    lateinit var orderRepository: OrderRepository

    var service: FloatingService? = null
        set(value) {
            field?.unregisterReceiver(this)
            value?.apply {
                registerReceiver(
                    this@ScreenOnOffBroadcastReceiver,
                    IntentFilter(Intent.ACTION_SCREEN_ON)
                )
                registerReceiver(
                    this@ScreenOnOffBroadcastReceiver,
                    IntentFilter(Intent.ACTION_SCREEN_OFF)
                )
            }
            field = value
        }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // Any exception while handling is swallowed, so a failure never propagates out of
        // onReceive.
        try {
            when (intent?.action) {
                Intent.ACTION_SCREEN_ON -> {
                    when {
                        // Engagement must be exactly true. Null or false shows nothing.
                        orderRepository.isBikerEngagedLiveData.value != true -> {
                        }
                        (offerRepository.offersLiveData.value?.offers?.size ?: 0) > 0 -> {
                            service?.apply { FloatingInRideOfferingManager.showFloatingInRideOffering(this) }
                        }
                    }
                }
                Intent.ACTION_SCREEN_OFF -> {
                }
            }
        } catch (ignore: Exception) {
        }
    }
}
