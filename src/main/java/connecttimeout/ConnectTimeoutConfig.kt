package connecttimeout

/**
 * Parameters for tuning connection timeout algorithm
 * @param upperBoundConnTimeOut the timeout it takes to consider an entire connection unsuccessful
 * @param sslUpperBoundConnTimeOut the timeout it takes to consider an HTTPS connection unsuccessful
 * @param sslHandshakeTimeOut the timeout it takes to consider an HTTPS handshake unsuccessful
 */
data class ConnectTimeoutConfig(
    val sslHandshakeTimeOut: Int = 90,
    val sslUpperBoundConnTimeOut: Int = 120,
    val upperBoundConnTimeOut: Int = 60,
) {
    /**
     * The empty companion object lets other code declare extension members on
     * ConnectTimeoutConfig.Companion.
     */
    companion object
}
