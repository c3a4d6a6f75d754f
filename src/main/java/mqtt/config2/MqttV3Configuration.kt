/*
 * Bundles the MQTT v3 client settings into one immutable value and passes every field unchanged to
 * the MqttConfiguration superclass constructor. Only authenticator and pingSender have no default
 * and must be supplied. Every other field falls back to a new default policy object, a no-op
 * logger, a null auth-failure handler, no interceptors, Paho persistence options or default
 * experiment configs.
 */
package mqtt.config2

import com.obvaria.courier.logging.Logger
import com.valdetia.mqtt.manager.base.NoOpLogger
import org.eclipse.paho.client.mqttv3.TimerPingSender
import auth.Authenticator
import authfailure.AuthFailureHandler
import backoff.BackoffConfig
import backoff.BackoffPolicy
import backoff.BackoffRetryPolicy
import connectretry.DefaultRetryPolicy
import retry.RetryPolicy
import connectretry.RetryPolicyConfig
import connecttimeout.ConnectTimeoutConfig
import connecttimeout.ConnectTimeoutPolicy
import connecttimeout.ConnectTimeoutState
import mqtt.config.ExperimentConfigs
import com.obvaria.mqtt.client.config.MqttConfiguration
import mqtt.config.PersistenceOptions

/**
 * As a data class, its equality, hashCode and copy cover all twelve constructor properties, and
 * copy runs this constructor again, so the superclass also gets the changed values. Default
 * arguments are evaluated on each construction, so two configurations built with defaults each get
 * their own retry, timeout and backoff policy objects.
 */
data class MqttV3Configuration(
    override val connectRetryTimePolicy: RetryPolicy = DefaultRetryPolicy(
        RetryPolicyConfig(),
    ),
    override val connectTimeoutPolicy: ConnectTimeoutPolicy = ConnectTimeoutState(
        ConnectTimeoutConfig(),
    ),
    override val subscriptionRetryPolicy: BackoffPolicy = BackoffRetryPolicy(
        BackoffConfig(),
    ),
    override val unsubscriptionRetryPolicy: BackoffPolicy = BackoffRetryPolicy(
        BackoffConfig(),
    ),
    override val wakeLockTimeout: Int = 0,
    override val logger: Logger = NoOpLogger(),
    override val authenticator: Authenticator,
    override val authFailureHandler: AuthFailureHandler? = null,
    override val pingSender: TimerPingSender,
    override val mqttInterceptorList: List<Interceptor> = emptyList(),
    override val persistenceOptions: PersistenceOptions = PersistenceOptions.PahoPersistenceOptions(),
    override val experimentConfigs: ExperimentConfigs = ExperimentConfigs(),
) : MqttConfiguration(
    connectRetryTimePolicy = connectRetryTimePolicy,
    connectTimeoutPolicy = connectTimeoutPolicy,
    subscriptionRetryPolicy = subscriptionRetryPolicy,
    unsubscriptionRetryPolicy = unsubscriptionRetryPolicy,
    wakeLockTimeout = wakeLockTimeout,
    logger = logger,
    authenticator = authenticator,
    authFailureHandler = authFailureHandler,
    pingSender = pingSender,
    mqttInterceptorList = mqttInterceptorList,
    persistenceOptions = persistenceOptions,
    experimentConfigs = experimentConfigs,
)
