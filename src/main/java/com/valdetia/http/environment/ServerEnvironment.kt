/*
 * Lists the serializable server environments. Each environment's url uses
 * MockWebServerStarter.baseUrl() when that returns non-null, and otherwise uses its production
 * URL.
 */
package com.valdetia.http.environment

import kotlinx.serialization.Serializable

@Serializable
enum class ServerEnvironment(private val productionUrl: String) {
    Production("https://api.courier.example/");
    val url: String get() = mockserver.MockWebServerStarter.baseUrl() ?: productionUrl // the backend stand-in while courier.backend=standin
    companion object {
        val Default = Production
    }
}
