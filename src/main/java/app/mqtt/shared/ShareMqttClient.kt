/*
 * Fans subscribe and unsubscribe out to every registered ClientSubscribeController on top of
 * BaseMqttClient. On a remote config change it compares the new enabled messaging config against
 * the one in the injected config provider. A disabled config means unsubscribe and then release
 * the connection. A new broker URL or username means reset, and anything else does nothing.
 */
package app.mqtt.shared

import android.content.Context
import app.config.feature2.MqttMessagingConfig
import logging.AppLogger
import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import com.valdetia.mqtt.manager.base.BaseMqttClient
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import manager.ClientSubscribeController
import manager.MqttConfigProvider
import manager.TimeoutPolicy
import remoteconfig.RemoteConfig
import retry.RetryPolicy
import kotlinx.serialization.json.Json

class ShareMqttClient(
    private val configProvider: MqttConfigProvider,
    scope: CoroutineScope,
    context: Context,
    getRemoteConfigStreamUseCase: ObserveRemoteConfigUseCase,
    retryPolicy: RetryPolicy,
    timeoutPolicy: TimeoutPolicy,
    json: Json
) : BaseMqttClient(scope, context, getRemoteConfigStreamUseCase, json, retryPolicy,timeoutPolicy) {
    /**
     * Because this is a copy-on-write set, the forEach loops walk a snapshot, so registering
     * during a loop does not throw, and an equal controller is stored only once.
     */
    private val clientSubscribeControllers = CopyOnWriteArraySet<ClientSubscribeController>()

    override fun subscribe() {
        AppLogger.log("DEBUG_MQTT_LOGGER", message = "Share client subscribe")
        clientSubscribeControllers.forEach { clientSubscribeController ->
            clientSubscribeController.subscribe()
        }
    }

    override suspend fun onRemoteConfigChanged(remoteConfig: RemoteConfig) {
        AppLogger.log("DEBUG_MQTT_LOGGER", message = "onConfigChange Called Shared")
        val oldConfig = createConfigProvider().remoteConfig?.mqttMessagingConfig as? MqttMessagingConfig.Enabled
        val newConfig = remoteConfig.mqttMessagingConfig as? MqttMessagingConfig.Enabled
        // Any config that is not Enabled lands here, and the controllers unsubscribe before the
        // connection is released.
        if (newConfig == null) {
            AppLogger.log("DEBUG_MQTT_LOGGER", message = "New Config is Not Enable")
            unsubscribe()
            releaseConnection()
        } else {
            // Only these two fields are compared. For example, the same broker URL with the
            // username changed from a to b resets, while a change elsewhere in the config takes
            // the early return.
            if (
                newConfig.brokerUrl != oldConfig?.brokerUrl ||
                newConfig.username != oldConfig.username
            ) {
                AppLogger.log("DEBUG_MQTT_LOGGER", message = "New Config is Not Same as OldOne")
                reset()
            } else {
                AppLogger.log("DEBUG_MQTT_LOGGER", message = "Shared No Config Change Happen")
                return
            }
        }
    }

    override fun unsubscribe() {
        AppLogger.log("DEBUG_MQTT_LOGGER", message = "Unsubscribe Share Called")
        clientSubscribeControllers.forEach { clientSubscribeController ->
            clientSubscribeController.unsubscribe()
        }
        AppLogger.log("DEBUG_MQTT_LOGGER", message = "Unsubscribe Share Done")
    }

    override fun createConfigProvider() = configProvider

    /**
     * Adding a controller does not subscribe it; it joins the next subscribe or unsubscribe pass,
     * and nothing here removes it.
     */
    fun registerClientCallBack(clientSubscribeController:ClientSubscribeController)
    {
        AppLogger.log("DEBUG_MQTT_LOGGER", message = "registerClientCallBack")
        clientSubscribeControllers.add(clientSubscribeController)
    }


    override fun onConfigurationChanged(remoteConfig: RemoteConfig): MqttMessagingConfig {
        return remoteConfig.mqttMessagingConfig
    }
}
