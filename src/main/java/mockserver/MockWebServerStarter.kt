// Starts the backend stand-in (stubs/backend, backend.standin.BackendStandIn) when the JVM setting courier.backend=standin is on, and gives its address to ServerEnvironment.
package mockserver

import backend.standin.BackendStandIn
import javax.inject.Inject

/**
 * Called first by AppInitializer.initialize(). With the setting off, [start] does nothing and
 * the app talks to its production host.
 */
class MockWebServerStarter @Inject constructor() {

    fun start() {
        baseUrl()
    }

    companion object {
        const val SETTING = "courier.backend"
        const val STAND_IN = "standin"

        fun isOn(): Boolean = System.getProperty(SETTING) == STAND_IN

        /**
         * The stand-in's base URL while the setting is on, started on first use (the Retrofit
         * clients may read the URL before initialize() runs); null while it is off.
         */
        @JvmStatic
        fun baseUrl(): String? = if (isOn()) BackendStandIn.start() else null
    }
}
