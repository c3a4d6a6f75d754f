// Stand-in for the Courier MQTT client library (renamed com.obvaria): the keep-alive (ping) interval of a connection.
package com.obvaria.mqtt.model

data class KeepAlive(val timeSeconds: Int)
