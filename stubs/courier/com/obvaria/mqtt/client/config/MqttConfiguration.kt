// Stand-in for the Courier MQTT client library (renamed com.obvaria): what MqttClientFactory reads to build a client.
package com.obvaria.mqtt.client.config

import auth.Authenticator
import authfailure.AuthFailureHandler
import backoff.BackoffPolicy
import com.obvaria.courier.logging.Logger
import connecttimeout.ConnectTimeoutPolicy
import mqtt.config.ExperimentConfigs
import mqtt.config.PersistenceOptions
import mqtt.config2.Interceptor
import org.eclipse.paho.client.mqttv3.MqttPingSender
import retry.RetryPolicy

/**
 * The settings of a client; a null one is not set. The Paho-run client of this stand-in reads
 * [connectOptionsModifier] and [mqttPingSender] only: Paho keeps its own retry, timeout and
 * persistence handling.
 */
abstract class MqttConfiguration(
    open val connectRetryTimePolicy: RetryPolicy? = null,
    open val connectTimeoutPolicy: ConnectTimeoutPolicy? = null,
    open val subscriptionRetryPolicy: BackoffPolicy? = null,
    open val unsubscriptionRetryPolicy: BackoffPolicy? = null,
    open val wakeLockTimeout: Int = 0,
    open val logger: Logger? = null,
    open val authenticator: Authenticator? = null,
    open val authFailureHandler: AuthFailureHandler? = null,
    open val pingSender: MqttPingSender? = null,
    open val mqttInterceptorList: List<Interceptor> = emptyList(),
    open val persistenceOptions: PersistenceOptions = PersistenceOptions.PahoPersistenceOptions(),
    open val experimentConfigs: ExperimentConfigs = ExperimentConfigs(),
) {
    /** Applied to the options of every connect; null connects with the options as given. */
    open val connectOptionsModifier: ConnectOptionsModifier? get() = null

    /** Sends the keep-alive pings; null uses Paho's own timer. */
    open val mqttPingSender: MqttPingSender? get() = pingSender
}
