/*
 * Returns the keepAlive value held by the given connect options as the keep-alive options.
 */
package app.connection

import com.obvaria.mqtt.model.ConnectOptions
import com.obvaria.mqtt.model.KeepAlive as KeepAliveOptions

internal class ConnectOptionsMapper : ConnectOptionsMapping {
    override fun mapConnectOptions(connectOptions: ConnectOptions): KeepAliveOptions {
        return connectOptions.keepAlive
    }
}
