/*
 * Holds an optional Courier and a shared concurrent cache; setCourier swaps the courier and clears
 * the cache under a lock, while the getters read without locking.
 */
package app.mqtt.shared

import com.obvaria.courier.Courier
import java.util.concurrent.ConcurrentHashMap

class CourierHolder {
    private var courier: Courier? = null
    private val cache = ConcurrentHashMap<Any, Any>()

    fun getCourier(): Courier? {
        return courier
    }

    fun getCache(): ConcurrentHashMap<Any, Any> {
        return cache
    }

    @Synchronized
    fun setCourier(newCourier: Courier) {
        courier = newCourier
        cache.clear()
    }
}
