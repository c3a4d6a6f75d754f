package com.valdetia.http.environment

import kotlinx.serialization.Serializable

@Serializable
enum class ServerEnvironment(val url: String) {
    Production("https://api.courier.example/");
    companion object {
        /**
         * Used when no environment has been selected or stored.
         */
        val Default = Production
    }
}
