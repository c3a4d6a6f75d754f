/*
 * A singleton receiver that, while a FloatingService is set, listens for screen on and off
 * broadcasts. On screen-on it shows the floating in-ride offering through
 * FloatingInRideOfferingHolder if the biker is engaged and at least one offer is held. setService
 * registers it, and passing null only unregisters. Repositories are resolved lazily from the Koin
 * root scope on first use.
 */
package com.valdetia.bikerapp.common.view.floating.inrideoffering

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.valdetia.bikerapp.common.util.offer.OfferList2
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.services.FloatingService
import org.koin.java.KoinJavaComponent

object ScreenOnOffBroadcastReceiver: BroadcastReceiver() {
    private var service: FloatingService? = null


    private val offerRepository: OfferRepository by lazy {
        KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(OfferRepository::class, null, null)
    }
    private val orderRepository: OrderRepository by lazy {
        KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(OrderRepository::class, null, null)
    }


    fun setService(value: FloatingService?) {
        // Unregistering from the previous service first keeps the receiver from staying registered
        // with two services.
        service?.unregisterReceiver(this)
        value?.apply {
            value.registerReceiver(this@ScreenOnOffBroadcastReceiver, IntentFilter(Intent.ACTION_SCREEN_ON))
            value.registerReceiver(this@ScreenOnOffBroadcastReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
        }
        service = value
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any exception here, including a failed cast or Koin lookup, is swallowed.
        try {
            when (intent?.action) {
                Intent.ACTION_SCREEN_OFF -> {
                }
                Intent.ACTION_SCREEN_ON -> {
                    // Only an engaged value of exactly true counts; null is treated as not
                    // engaged.
                    if (orderRepository.isBikerEngaged().value == true) {
                        val offerList = (offerRepository.offersLiveData.value as OfferList2?)
                        // A null list or null offers counts as zero, so nothing is shown.
                        val offerCount = offerList?.offers?.size ?: 0
                        if (offerCount > 0) {
                            service?.apply {
                                FloatingInRideOfferingHolder.show(this)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
