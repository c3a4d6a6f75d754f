// Stand-in for the Courier MQTT client library (renamed com.obvaria): the adaptive keep-alive settings of ExperimentConfigs.
package com.obvaria.mqtt.keepalive

/**
 * The app never sets one (ExperimentConfigs keeps null and nothing reads a field of it), so
 * connections use the fixed keep-alive of their ConnectOptions.
 */
class AdaptiveKeepAliveConfig
