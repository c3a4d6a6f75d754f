package manager

import com.valdetia.mqtt.manager.base.ClientConfiguration
import remoteconfig.RemoteConfig

/**
 * Builds an MQTT client's configuration from the remote config; [remoteConfig] is the config read
 * by the last [clientConfig] call (null before it or when that fetch failed).
 */
interface MqttConfigProvider {
    val remoteConfig: RemoteConfig?

    /** Null when the client is not to connect. */
    suspend fun clientConfig(): ClientConfiguration?
}
