package connecttimeout

/**
 * A class for adjusting the connection timeout
 * @param connectTimeoutConfig the param for handling the timeout timeOut
 */
class ConnectTimeoutState(private val connectTimeoutConfig: ConnectTimeoutConfig) : ConnectTimeoutPolicy {

    override var timeout = 0

    /**
     * Starts on the SSL upper bound, so timeout is never 0 once constructed.
     */
    init {
        selectTimeout(true)
    }

    override fun reset() {
        timeout = 0
        selectTimeout(true)
    }

    /**
     * true picks sslUpperBoundConnTimeOut (default 120) and false picks upperBoundConnTimeOut
     * (default 60).
     */
    override fun selectTimeout(hasSslTimeout: Boolean) {
        timeout = if (hasSslTimeout) {
            connectTimeoutConfig.sslUpperBoundConnTimeOut
        } else {
            connectTimeoutConfig.upperBoundConnTimeOut
        }
    }

    override fun getSslHandshakeTimeOut(): Int {
        return connectTimeoutConfig.sslHandshakeTimeOut
    }

    override fun toString(): String {
        return " connectTimeOut : $timeout"
    }
}
