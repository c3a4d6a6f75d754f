/*
 * Holds a Koin container next to a thread-safe, Any-keyed instance map.
 */
package app.di.koin

import java.util.concurrent.ConcurrentHashMap
import org.koin.core.Koin

class KoinInstanceCache(val _koin: Koin) {
    val instances: MutableMap<Any, Any> = ConcurrentHashMap()
}
