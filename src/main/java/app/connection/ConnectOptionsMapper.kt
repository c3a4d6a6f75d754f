package app.connection

import app.options.ConnectOptions
import app.options.KeepAliveOptions

internal class ConnectOptionsMapper : ConnectOptionsMapping {
    /**
     * Returns only the keep-alive options; every other field of ConnectOptions is dropped.
     */
    override fun mapConnectOptions(connectOptions: ConnectOptions): KeepAliveOptions {
        return connectOptions.keepAliveOptions
    }
}
