/*
 * Fetches the remote config on each call, caches it for remoteConfig, and builds a client
 * configuration only when its messaging section is Enabled, returning null otherwise.
 */
package com.valdetia.mqtt.manager.base

import manager.MqttConfigProvider
import android.net.Uri
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import app.config.feature2.MqttMessagingConfig
import remoteconfig.RemoteConfig

internal class DefaultClientConfigProvider(private val getRemoteConfigUseCase: FetchRemoteConfigUseCase) : MqttConfigProvider {
    private var config: RemoteConfig? = null

    override suspend fun clientConfig(): ClientConfiguration? {
        // An ApiCallError counts as no config, so the call yields null rather than throwing.
        val remoteConfig =
            try {
                getRemoteConfigUseCase.fetch()
            } catch (e: ApiCallError) {
                null
            }
        // Cached before the check, so remoteConfig holds the latest fetch even when messaging is
        // disabled or the fetch failed.
        setConfig(remoteConfig)
        return when (val trackingCfg = remoteConfig?.mqttMessagingConfig) {
            is MqttMessagingConfig.Enabled -> ClientConfigurationBuilder().apply {
                val uri = listOf(Uri.parse(trackingCfg.brokerUrl))
                brokerUrls = uri
                username = trackingCfg.username
                password = trackingCfg.password
                keepAlive = trackingCfg.keepAlive
                connectTimeout = trackingCfg.timeout
                clientId = getClientId()
                // Topics go under one fixed key, which getTopicConfig callers must pass to read
                // them back.
                putTopics(TOPIC_NAME, trackingCfg.topics)
            }.build()
            else -> null
        }
    }

    override val remoteConfig: RemoteConfig? get() = config

    fun setConfig(config: RemoteConfig?) {
        this.config = config
    }

    companion object {
        private const val TOPIC_NAME = "General_Topics"
    }
}
