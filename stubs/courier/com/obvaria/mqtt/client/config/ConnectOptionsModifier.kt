// Stand-in for the Courier MQTT client library (renamed com.obvaria): rewrites the connect options before each connect.
package com.obvaria.mqtt.client.config

import com.obvaria.mqtt.model.ConnectOptions

interface ConnectOptionsModifier {
    /** Returns the options to connect with; [isFirstConnect] is true for the client's first connect only. */
    fun modifyConnectOptions(connectOptions: ConnectOptions, isFirstConnect: Boolean): ConnectOptions
}
