// Stand-in for the Courier MQTT client library (renamed com.obvaria): MQTT quality of service of a subscription or a publish.
package com.obvaria.courier

/** [value] is the MQTT QoS level handed to Paho. */
enum class QoS(val value: Int) {
    ONE(1),
}
