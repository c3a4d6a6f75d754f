package app.connection

import com.obvaria.mqtt.model.ConnectOptions
import com.obvaria.mqtt.model.KeepAlive

/**
 * Picks the keep-alive (ping) settings a connection is made with out of its connect options.
 */
interface ConnectOptionsMapping {
    fun mapConnectOptions(connectOptions: ConnectOptions): KeepAlive
}
