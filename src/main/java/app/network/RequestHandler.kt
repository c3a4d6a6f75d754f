package app.network

interface RequestHandler {
    /**
     * Suspends until the network config is read; null when none is stored.
     */
    suspend fun handle(): NetworkConfig?
}
