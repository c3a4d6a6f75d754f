// Stand-in for Varioqub (com.yandex.varioqub.config.VarioqubSettings), not served by the registry.
package com.yandex.varioqub.config

class VarioqubSettings private constructor(
    val clientId: String,
    val clientFeatures: Map<String, String>,
    val throttleInterval: Long,
) {
    class Builder(private val clientId: String) {
        private val clientFeatures = LinkedHashMap<String, String>()
        private var throttleInterval = 0L

        fun withClientFeature(key: String, value: String): Builder = apply { clientFeatures[key] = value }

        fun withThrottleInterval(seconds: Long): Builder = apply { throttleInterval = seconds }

        fun build(): VarioqubSettings = VarioqubSettings(clientId, LinkedHashMap(clientFeatures), throttleInterval)
    }
}
