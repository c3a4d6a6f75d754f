// Stand-in for Mapbox common (com.mapbox.common.BaseMapboxInitializer), not served by the registry: records which initializers ran.
package com.mapbox.common

abstract class BaseMapboxInitializer {
    companion object {
        private val initialized = LinkedHashSet<Class<out BaseMapboxInitializer>>()

        @JvmStatic
        @Synchronized
        fun init(initializerClass: Class<out BaseMapboxInitializer>) {
            initialized += initializerClass
        }
    }
}
