package com.valdetia.http.environment

/**
 * The server environment chosen on the device, or null when none was chosen.
 */
interface ServerEnvironmentRepository {
    suspend fun getSelectedEnvironment(): ServerEnvironment?
}
