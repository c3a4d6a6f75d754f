package com.valdetia.http.environment

/**
 * The server environment chosen on the device, or null when none was chosen, and the debug proxy
 * host set in the developer settings.
 */
interface ServerEnvironmentRepository {
    suspend fun getSelectedEnvironment(): ServerEnvironment?

    suspend fun saveSelectedEnvironment(environment: ServerEnvironment)

    suspend fun getProxyHostName(): String?

    suspend fun saveProxyHostName(hostName: String?)
}
